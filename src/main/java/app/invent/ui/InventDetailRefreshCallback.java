/*
 * Bound pull-to-refresh action for the invite detail list that reloads from the first page with
 * refreshing set to false.
 */
package app.invent.ui;

import app.mvvm.core.binding.command.Action;

import kotlin.jvm.internal.Intrinsics;

public final class InventDetailRefreshCallback implements Action {
    public final InviteViewModel viewModel;

    public InventDetailRefreshCallback(InviteViewModel inviteViewModel) {
        this.viewModel = inviteViewModel;
    }

    @Override // app.mvvm.core.binding.command.Action
    public final void call() {
        InviteViewModel viewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        // Resetting page to 1 here means the next load-more asks for page 2.
        viewModel.page = 1;
        viewModel.refreshing = false;
        viewModel.loadInvitePage(1, 10);
    }
}
