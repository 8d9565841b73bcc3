/*
 * Closes the privacy web screen when the view this listener is set on is clicked, by calling
 * finish on the activity given to the constructor.
 */
package app.ui.personal.center.aboutus;

import android.app.Activity;
import android.view.View;

import com.qr.quizking.ui.personal.aboutus.PrivacyWebActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PrivacyWebBackClickListener implements View.OnClickListener {
    public final PrivacyWebActivity activity;

    public PrivacyWebBackClickListener(PrivacyWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        // The check throws if the stored activity is null, so finish is reached only with a real
        // activity.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }
}
