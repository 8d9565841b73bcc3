/*
 * Command that asks the UI layer to open the super slots screen. It posts a map to the view
 * model's shared navigate event, with the activity class under the "CLASS" key.
 */
package app.task;

import com.qr.quizking.ui.task.slots.SuperSlotsActivity;

import java.util.HashMap;

import app.mvvm.core.base.BaseViewModel;
import app.mvvm.core.binding.command.Action;

public final class SuperSlotsNavigation implements Action {
    public final TaskViewModel viewModel;

    public SuperSlotsNavigation(TaskViewModel taskViewModel) {
        this.viewModel = taskViewModel;
    }

    @Override // app.mvvm.core.binding.command.Action
    public final void call() {
        BaseViewModel baseViewModel = this.viewModel;
        HashMap hashMap = new HashMap();
        hashMap.put("CLASS", SuperSlotsActivity.class);
        // Because postValue is used, the command can also run off the main thread.
        baseViewModel.uiEvents.navigateEvent.postValue(hashMap);
    }
}
