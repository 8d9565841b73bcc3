/*
 * Bound load-more action for the invite detail list that sets refreshing to true and asks the view
 * model for the next page.
 */
package app.invent.ui;

import app.mvvm.core.binding.command.Action;

import kotlin.jvm.internal.Intrinsics;

public final class InventDetailLoadMoreCallback implements Action {
    public final InviteViewModel viewModel;

    public InventDetailLoadMoreCallback(InviteViewModel inviteViewModel) {
        this.viewModel = inviteViewModel;
    }

    @Override // app.mvvm.core.binding.command.Action
    public final void call() {
        InviteViewModel viewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        viewModel.refreshing = true;
        // The pre-increment stores the new page first, so page 1 becomes 2. The 10 matches the
        // refresh callback.
        viewModel.loadInvitePage(++viewModel.page, 10);
    }
}
