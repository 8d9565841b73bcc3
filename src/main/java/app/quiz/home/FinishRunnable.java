/*
 * Posted by RoundStartAction when the picked index differs from correctIndex. It walks answerItems
 * and calls refreshStyle on each item whose correct flag is set, leaving the others untouched.
 */
package app.quiz.home;

import kotlin.jvm.internal.Intrinsics;

public final class FinishRunnable implements Runnable {
    public final AnswerViewModel viewModel;

    public FinishRunnable(AnswerViewModel answerViewModel) {
        this.viewModel = answerViewModel;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AnswerViewModel answerViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(answerViewModel, "this$0");
        for (AnswerItemViewModel answerItemViewModel : answerViewModel.answerItems) {
            if (answerItemViewModel.correct) {
                answerItemViewModel.refreshStyle();
            }
        }
    }
}
