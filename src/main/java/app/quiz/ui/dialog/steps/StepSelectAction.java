/*
 * Makes the tapped step the only selected entry in the list. Each bean's select flag is set to 1,
 * the tapped bean's to 0, every item is told to rebind, and the tapped bean is published through
 * the step-selected event.
 */
package app.quiz.ui.dialog.steps;

import com.qr.quizking.bean.StepCountBean;

import app.mvvm.core.binding.command.Action;

import kotlin.jvm.internal.Intrinsics;

public final class StepSelectAction implements Action {
    public final StepCountItemViewModel step;
    public final StepCountViewModel viewModel;

    public StepSelectAction(StepCountViewModel viewModel, StepCountItemViewModel step) {
        this.viewModel = viewModel;
        this.step = step;
    }

    @Override
    public final void call() {
        StepCountViewModel viewModel = this.viewModel;
        StepCountItemViewModel step = this.step;
        Intrinsics.checkNotNullParameter(viewModel, "$viewModel");
        Intrinsics.checkNotNullParameter(step, "this$0");
        // indexOf compares items with equals and returns -1 if the step is absent, in which case
        // every bean ends up at 1.
        int indexOf = viewModel.items.indexOf(step);
        int size = viewModel.items.size();
        for (int i = 0; i < size; i++) {
            StepCountBean stepCountBean = viewModel.items.get(i).stepField.get();
            if (stepCountBean != null) {
                stepCountBean.setSelect(1);
            }
            // In this code 0 marks the chosen bean and 1 marks the rest. For example, tapping the
            // third of four items gives the flags 1, 1, 0, 1.
            if (indexOf == i) {
                StepCountBean stepCountBean2 = viewModel.items.get(i).stepField.get();
                if (stepCountBean2 != null) {
                    stepCountBean2.setSelect(0);
                }
            }
            // Each field is notified even when its bean is null, because setSelect changes the
            // bean in place and the field would not notice by itself.
            viewModel.items.get(i).stepField.notifyChange();
        }
        // The event carries the tapped item's bean, which is null if its field is empty.
        viewModel.events.getStepSelectedEvent().setValue(step.stepField.get());
    }
}
