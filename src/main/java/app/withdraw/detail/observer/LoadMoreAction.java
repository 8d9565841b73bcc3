/*
 * Loads the next page of withdraw details: it sets refreshing to true, raises the view model's
 * pageNo by one and asks for that page with page size 10.
 */
package app.withdraw.detail.observer;

import kotlin.jvm.internal.Intrinsics;

public final class LoadMoreAction implements app.mvvm.core.binding.command.Action {

    public final WithdrawDetailViewModel callback;

    public LoadMoreAction(WithdrawDetailViewModel withdrawDetailViewModel) {
        this.callback = withdrawDetailViewModel;
    }

    @Override
    public final void call() {
        WithdrawDetailViewModel viewModel = this.callback;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");

        viewModel.refreshing = true;
        int pageNo = viewModel.pageNo;
        // pageNo is raised before the request, so from page 1 this call asks for page 2 and leaves
        // pageNo at 2.
        int i2 = pageNo + 1;
        viewModel.pageNo = i2;
        viewModel.loadWithdrawDetails(i2, 10);
    }
}
