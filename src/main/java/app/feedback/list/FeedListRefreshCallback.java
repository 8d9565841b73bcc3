/*
 * Bound pull-to-refresh action for the feedback list that reloads from the first page and clears
 * the load-more flag.
 */
package app.feedback.list;

import app.mvvm.core.binding.command.Action;

import kotlin.jvm.internal.Intrinsics;

public final class FeedListRefreshCallback implements Action {
    public final FeedListViewModel viewModel;

    public FeedListRefreshCallback(FeedListViewModel feedListViewModel) {
        this.viewModel = feedListViewModel;
    }

    @Override // app.mvvm.core.binding.command.Action
    public final void call() {
        FeedListViewModel viewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        // Resetting page to 1 here means the next load-more asks for page 2.
        viewModel.page = 1;
        viewModel.isLoadMore = false;
        viewModel.fetchFeedList(1, 10);
    }
}
