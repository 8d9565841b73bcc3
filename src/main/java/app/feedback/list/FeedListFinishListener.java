/*
 * Click handler that closes the feedback list screen it was built with. The clicked view is
 * ignored, so one instance can serve any close control there.
 */
package app.feedback.list;

import android.app.Activity;
import android.view.View;

import com.qr.quizking.ui.personal.feedback.feed_list.FeedListActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FeedListFinishListener implements View.OnClickListener {

    public final FeedListActivity activity;

    public FeedListFinishListener(FeedListActivity feedListActivity) {
        this.activity = feedListActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }
}
