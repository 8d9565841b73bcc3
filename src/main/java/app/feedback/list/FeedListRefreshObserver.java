/*
 * Observer that stops the pull-to-refresh indicator on the feedback list whenever its LiveData
 * emits. The emitted value is ignored.
 */
package app.feedback.list;

import androidx.lifecycle.Observer;

import com.qr.quizking.ui.personal.feedback.feed_list.FeedListActivity;

import app.mvvm.core.base.BaseActivity;
import app.databinding.RefreshProgressBinding;

import kotlin.jvm.internal.Intrinsics;

public final class FeedListRefreshObserver implements Observer {

    public final FeedListActivity activity;

    public FeedListRefreshObserver(FeedListActivity feedListActivity) {
        this.activity = feedListActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // The binding is cast to RefreshProgressBinding, so the list screen's layout must produce
        // that binding type or the cast throws.
        BaseActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ((RefreshProgressBinding) activity.binding).refreshLayout.finishRefresh();
    }
}
