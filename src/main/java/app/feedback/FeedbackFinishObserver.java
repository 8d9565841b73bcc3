/*
 * LiveData observer that shows the feedback-submitted toast on any emission and then closes the
 * feedback screen. The emitted value is never read, so any change, null included, triggers both
 * steps.
 */
package app.feedback;

import com.qr.quizking.R;
import android.app.Activity;

import androidx.lifecycle.Observer;

import com.qr.quizking.ui.personal.feedback.FeedbackActivity;

import toast.ToastUtil;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackFinishObserver implements Observer {

    public final FeedbackActivity activity;

    public FeedbackFinishObserver(FeedbackActivity feedbackActivity) {
        this.activity = feedbackActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ToastUtil.show(activity.getString(R.string.feedback_submitted));
        activity.finish();
    }
}
