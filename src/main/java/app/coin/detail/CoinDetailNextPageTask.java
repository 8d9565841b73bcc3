package app.coin.detail;

import j.s.a.b.a.a_2;
import kotlin.jvm.internal.Intrinsics;

public final class CoinDetailNextPageTask implements a_2 {
    public final CoinDetailViewModel viewModel;

    public CoinDetailNextPageTask(CoinDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void call() {
        CoinDetailViewModel viewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        // Load the next page
        viewModel.loadingMore = true;
        // Pre-increment stores the new page before loading: after page 1 this requests page 2.
        viewModel.loadData(++viewModel.page, 10);
    }
}
