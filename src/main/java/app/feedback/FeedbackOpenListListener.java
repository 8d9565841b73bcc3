/*
 * Click handler that starts the feedback list screen from the feedback screen with an explicit
 * intent carrying no extras. The feedback screen is not finished: this handler only starts a new
 * screen and leaves the current one open.
 */
package app.feedback;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.qr.quizking.ui.personal.feedback.FeedbackActivity;
import com.qr.quizking.ui.personal.feedback.feed_list.FeedListActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackOpenListListener implements View.OnClickListener {

    public final FeedbackActivity activity;

    public FeedbackOpenListListener(FeedbackActivity feedbackActivity) {
        this.activity = feedbackActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.startActivity(new Intent(activity, FeedListActivity.class));
    }
}
