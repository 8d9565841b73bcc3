/*
 * Opens the privacy web screen from the about-us screen when clicked.
 */
package app.ui.personal.center.aboutus;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.qr.quizking.ui.personal.aboutus.AboutUsActivity;
import com.qr.quizking.ui.personal.aboutus.PrivacyWebActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PrivacyWebOpenClickListener implements View.OnClickListener {
    public final AboutUsActivity activity;

    public PrivacyWebOpenClickListener(AboutUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The held activity serves both as the intent's context and as the caller of
        // startActivity, so the new screen opens on top of about-us.
        activity.startActivity(new Intent(activity, PrivacyWebActivity.class));
    }
}
