/*
 * Click handler that closes the feedback screen it was built with. The clicked view is ignored, so
 * the same listener can be attached to any back or close control.
 */
package app.feedback;

import android.app.Activity;
import android.view.View;

import com.qr.quizking.ui.personal.feedback.FeedbackActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackFinishListener implements View.OnClickListener {

    public final FeedbackActivity activity;

    public FeedbackFinishListener(FeedbackActivity feedbackActivity) {
        this.activity = feedbackActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }
}
