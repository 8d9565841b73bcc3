/*
 * Binding action for a web ad list item. When called, it publishes the item's current itemField
 * value to the view model's itemEvent, so an observer of that event can react to the chosen item.
 */
package app.ui.adweb;

import kotlin.jvm.internal.Intrinsics;

import app.mvvm.core.binding.command.Action;

public final class ViewModelRefreshTask implements Action {

    public final AdWebViewModel viewModel;
    public final WebAdListItemViewModel owner;

    public ViewModelRefreshTask(AdWebViewModel viewModel, WebAdListItemViewModel owner) {
        this.viewModel = viewModel;
        this.owner = owner;
    }

    @Override
    public final void call() {
        AdWebViewModel viewModel = this.viewModel;
        WebAdListItemViewModel owner = this.owner;
        Intrinsics.checkNotNullParameter(viewModel, "$viewModel");
        Intrinsics.checkNotNullParameter(owner, "this$0");
        viewModel.events.itemEvent.setValue(owner.itemField.get());
    }
}
