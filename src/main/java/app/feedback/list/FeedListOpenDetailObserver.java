/*
 * Observer that starts the feedback detail screen for an emitted feedback id and passes the id to
 * it as an intent extra.
 */
package app.feedback.list;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.Observer;

import com.qr.quizking.ui.personal.feedback.detail.FeedbackDetailActivity;
import com.qr.quizking.ui.personal.feedback.feed_list.FeedListActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FeedListOpenDetailObserver implements Observer {

    public final FeedListActivity activity;

    public FeedListOpenDetailObserver(FeedListActivity feedListActivity) {
        this.activity = feedListActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Activity activity = this.activity;
        Long feedbackId = (Long) obj;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intent intent = new Intent(activity, FeedbackDetailActivity.class);
        // A null id fails this check, so no screen is started.
        Intrinsics.checkNotNullExpressionValue(feedbackId, "it");
        // The id is unboxed, so the extra is stored as a primitive long under the key feedbackId.
        intent.putExtra("feedbackId", feedbackId.longValue());
        activity.startActivity(intent);
    }
}
