/*
 * Closes the diamond detail screen when the view this listener is set on is clicked, by calling
 * finish on the activity given to the constructor.
 */
package app.diamond.detail;

import android.app.Activity;
import android.view.View;

import com.qr.quizking.ui.personal.diamond_detail.DiamondDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DiamondDetailBackClickListener implements View.OnClickListener {
    public final DiamondDetailActivity activity;

    public DiamondDetailBackClickListener(DiamondDetailActivity activity) {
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
