package app.withdraw.detail.observer;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshPageAction implements j.s.a.b.a.a_2 {

    public final WithdrawDetailViewModel viewModel;

    public RefreshPageAction(WithdrawDetailViewModel withdrawDetailViewModel) {
        this.viewModel = withdrawDetailViewModel;
    }

    @Override
    public final void call() {
        WithdrawDetailViewModel viewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");

        // Restarts at page 1 with size 10, the same size LoadMoreAction uses, so later pages
        // continue from here.
        viewModel.page = 1;
        viewModel.isLoadMore = false;
        viewModel.requestPage(1, 10);
    }
}
