/*
 * Reloads from the start: it resets pageNo to 1, sets refreshing to false and asks for page 1 with
 * page size 10.
 */
package app.withdraw.detail.observer;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshPageAction implements app.mvvm.core.binding.command.Action {

    public final WithdrawDetailViewModel viewModel;

    public RefreshPageAction(WithdrawDetailViewModel withdrawDetailViewModel) {
        this.viewModel = withdrawDetailViewModel;
    }

    @Override
    public final void call() {
        WithdrawDetailViewModel viewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");

        // Resetting pageNo here makes a later LoadMoreAction ask for page 2 next.
        viewModel.pageNo = 1;
        viewModel.refreshing = false;
        viewModel.loadWithdrawDetails(1, 10);
    }
}
