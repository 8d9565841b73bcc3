/*
 * Action that asks the diamond detail view model for the next page of records, always 10 per page,
 * by moving its shared page counter forward.
 */
package app.diamond.detail;

import app.mvvm.core.binding.command.Action;
import kotlin.jvm.internal.Intrinsics;

public final class DiamondDetailNextPageTask implements Action {
    public final DiamondDetailViewModel viewModel;

    public DiamondDetailNextPageTask(DiamondDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void call() {
        DiamondDetailViewModel viewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        // Load the next page
        viewModel.isLoadMore = true;
        // The pre-increment stores the new page number before the fetch. For example, page 3
        // becomes 4 and fetchDiamondDetail(4, 10) is called.
        viewModel.fetchDiamondDetail(++viewModel.page, 10);
    }
}
