/*
 * Bound load-more action for the feedback list that flags the view model as loading more and asks
 * for the next page.
 */
package app.feedback.list;

import app.mvvm.core.binding.command.Action;

import kotlin.jvm.internal.Intrinsics;

public final class FeedListLoadMoreCallback implements Action {
    public final FeedListViewModel viewModel;

    public FeedListLoadMoreCallback(FeedListViewModel feedListViewModel) {
        this.viewModel = feedListViewModel;
    }

    @Override // app.mvvm.core.binding.command.Action
    public final void call() {
        FeedListViewModel viewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        viewModel.isLoadMore = true;
        // The pre-increment stores the new page before the request, so page 1 becomes 2 and the
        // next call asks for 3. The 10 matches the refresh callback.
        viewModel.fetchFeedList(++viewModel.page, 10);
    }
}
