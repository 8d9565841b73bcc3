/*
 * Command that copies the current content of one task item into the task view model's content
 * event. Anything observing that event receives the item's content each time the bound command
 * runs.
 */
package app.task;

import app.mvvm.core.binding.command.Action;

public final class CoinBalanceUpdater implements Action {
    public final TaskViewModel viewModel;
    public final TaskItemViewModel balance;

    public CoinBalanceUpdater(TaskViewModel taskViewModel, TaskItemViewModel taskItemViewModel) {
        this.viewModel = taskViewModel;
        this.balance = taskItemViewModel;
    }

    @Override // app.mvvm.core.binding.command.Action
    public final void call() {
        TaskViewModel taskViewModel = this.viewModel;
        TaskItemViewModel taskItemViewModel = this.balance;
        TaskViewModel.Events taskEvents = taskViewModel.getEvents();
        // The content is read when the command runs, not when it is built, so later changes to the
        // item are picked up.
        taskEvents.getContentEvent().setValue(taskItemViewModel.getContent().get());
    }
}
