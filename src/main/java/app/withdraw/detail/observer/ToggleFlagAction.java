/*
 * Flips the selected flag of one withdraw detail item.
 */
package app.withdraw.detail.observer;

import androidx.databinding.ObservableField;

import kotlin.jvm.internal.Intrinsics;

public final class ToggleFlagAction implements app.mvvm.core.binding.command.Action {

    public final WithdrawDetailItemViewModel callback;

    public ToggleFlagAction(WithdrawDetailItemViewModel withdrawDetailItemViewModel) {
        this.callback = withdrawDetailItemViewModel;
    }

    @Override
    public final void call() {
        WithdrawDetailItemViewModel itemViewModel = this.callback;
        Intrinsics.checkNotNullParameter(itemViewModel, "this$0");

        ObservableField<Boolean> observableField = itemViewModel.getSelected();
        // areEqual against FALSE turns false into true, and turns both true and null into false,
        // so the first toggle from null selects nothing.
        observableField.set(Intrinsics.areEqual(observableField.get(), Boolean.FALSE));
    }
}
