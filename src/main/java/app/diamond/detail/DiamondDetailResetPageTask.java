/*
 * Action that restarts diamond detail loading from the first page with 10 items, resetting the
 * view model's paging state before the fetch.
 */
package app.diamond.detail;

import app.mvvm.core.binding.command.Action;
import kotlin.jvm.internal.Intrinsics;

public final class DiamondDetailResetPageTask implements Action {
    public final DiamondDetailViewModel viewModel;

    public DiamondDetailResetPageTask(DiamondDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void call() {
        DiamondDetailViewModel viewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        // Reload from the first page
        viewModel.page = 1;
        // Page and isLoadMore are reset before fetching, so a later next-page action counts on
        // from 1 to 2.
        viewModel.isLoadMore = false;
        viewModel.fetchDiamondDetail(1, 10);
    }
}
