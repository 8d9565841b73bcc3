/*
 * Action that, when called, records the bound account-type item's type as the withdraw view
 * model's selected type.
 */
package app.ui.dialog;

import app.mvvm.core.binding.command.Action;
import kotlin.jvm.internal.Intrinsics;

public final class ViewModelUpdater implements Action {
    public final WithdrawViewModel viewModel;

    public final AccountTypeItem item;

    public ViewModelUpdater(WithdrawViewModel withdrawViewModel, AccountTypeItem accountTypeItem) {
        this.viewModel = withdrawViewModel;
        this.item = accountTypeItem;
    }

    @Override
    public final void call() {
        WithdrawViewModel withdrawViewModel = this.viewModel;
        AccountTypeItem accountTypeItem = this.item;
        Intrinsics.checkNotNullParameter(withdrawViewModel, "$viewModel");
        Intrinsics.checkNotNullParameter(accountTypeItem, "this$0");
        // Both references are fixed at construction, so every call sets the same type again.
        withdrawViewModel.getEvents().getSelectedType().setValue(accountTypeItem.getAccountType());
    }
}
