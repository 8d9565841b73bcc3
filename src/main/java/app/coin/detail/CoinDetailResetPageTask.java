/*
 * Action that restarts coin detail loading from the first page with 10 items, resetting the view
 * model's paging state before the fetch.
 */
package app.coin.detail;

import app.mvvm.core.binding.command.Action;
import kotlin.jvm.internal.Intrinsics;

public final class CoinDetailResetPageTask implements Action {
    public final CoinDetailViewModel viewModel;

    public CoinDetailResetPageTask(CoinDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void call() {
        CoinDetailViewModel viewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        // Reload from the first page
        viewModel.page = 1;
        // Page and isLoadMore are reset before fetching, so a later next-page action counts on
        // from 1 to 2.
        viewModel.isLoadMore = false;
        viewModel.fetchCoinDetail(1, 10);
    }
}
