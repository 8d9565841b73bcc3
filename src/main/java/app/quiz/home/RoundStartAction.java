/*
 * Handles a tap on one answer option. It locks the option by setting its state to 2, which makes
 * later taps on it return early. It then either reports empty energy, or updates progress, records
 * the outcome, submits the result after a delay and publishes whether the pick was right.
 */
package app.quiz.home;

import android.os.Handler;

import app.mvvm.core.binding.command.Action;

import kotlin.jvm.internal.Intrinsics;

public final class RoundStartAction implements Action {
    public final AnswerItemViewModel owner;
    public final AnswerViewModel viewModel;

    public RoundStartAction(AnswerItemViewModel owner, AnswerViewModel viewModel) {
        super();
        this.owner = owner;
        this.viewModel = viewModel;
    }

    @Override
    public final void call() {
        AnswerItemViewModel item = owner;
        final AnswerViewModel viewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(item, "this$0");
        Intrinsics.checkNotNullParameter(viewModel, "$viewModel");
        Integer state = item.answerState.get();
        if(state != null) {
            if(state == 2) {
                return;
            }
        }

        item.answerState.set(2);
        item.refreshStyle();
        int index = item.index;
        // The option is already locked when energy is zero, so it stays in state 2 and nothing is
        // submitted.
        if(viewModel.questionEnergy == 0) {
            viewModel.events.energyEmpty.setValue(Boolean.TRUE);
            return;
        }

        boolean z = false;
        viewModel.updateProgress(false);
        if(index == viewModel.correctIndex) {
            // remainingTime becomes 1 for a correct pick and 2 for a wrong one, and a wrong pick
            // also queues FinishRunnable on the view model's handler.
            viewModel.remainingTime.set(1);
        }
        else {
            viewModel.remainingTime.set(2);
            viewModel.handler.post(new FinishRunnable(viewModel));
        }

        // The submission runs 500 milliseconds later on a Handler created for the calling thread's
        // looper.
        new Handler().postDelayed(new ProgressRunnable(viewModel, index), 0x1F4L);
        if(index == viewModel.correctIndex) {
            z = true;
        }

        viewModel.events.answerCorrect.setValue(z);
    }
}
