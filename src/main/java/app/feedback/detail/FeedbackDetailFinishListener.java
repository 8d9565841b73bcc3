/*
 * Click handler that closes the feedback detail screen it was built with. The clicked view is
 * ignored, so one instance can serve any close or back control on that screen.
 */
package app.feedback.detail;

import android.app.Activity;
import android.view.View;

import com.qr.quizking.ui.personal.feedback.detail.FeedbackDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackDetailFinishListener implements View.OnClickListener {

    public final FeedbackDetailActivity activity;

    public FeedbackDetailFinishListener(FeedbackDetailActivity feedbackDetailActivity) {
        this.activity = feedbackDetailActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }
}
