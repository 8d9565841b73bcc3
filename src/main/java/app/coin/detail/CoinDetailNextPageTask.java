/*
 * Action that asks the coin detail view model for the next page of records, always 10 per page, by
 * moving its shared page counter forward.
 */
package app.coin.detail;

import app.mvvm.core.binding.command.Action;
import kotlin.jvm.internal.Intrinsics;

public final class CoinDetailNextPageTask implements Action {
    public final CoinDetailViewModel viewModel;

    public CoinDetailNextPageTask(CoinDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void call() {
        CoinDetailViewModel viewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        // Load the next page
        viewModel.isLoadMore = true;
        // The pre-increment stores the new page number before the fetch. For example, page 1
        // becomes 2 and fetchCoinDetail(2, 10) is called.
        viewModel.fetchCoinDetail(++viewModel.page, 10);
    }
}
