/*
 * Applies a freshly loaded question to the answer view model: it stores the question's energy
 * cost, publishes the bean as the current answer, sets up the answer options and fires
 * answerShowEvent so observers can render it.
 */
package app.quiz.home;

import com.qr.quizking.bean.AnswerBean;

import kotlin.jvm.internal.Intrinsics;

public final class AnswerRunnable implements Runnable {
    public final AnswerBean answerBean;
    public final AnswerViewModel viewModel;

    public AnswerRunnable(AnswerViewModel answerViewModel, AnswerBean answerBean) {
        this.viewModel = answerViewModel;
        this.answerBean = answerBean;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AnswerViewModel answerViewModel = this.viewModel;
        AnswerBean answerBean = this.answerBean;
        Intrinsics.checkNotNullParameter(answerViewModel, "this$0");
        Intrinsics.checkNotNullParameter(answerBean, "$answerBean");
        // The fields are set before the event fires, so an observer of answerShowEvent already
        // sees questionEnergy and currentAnswer updated.
        answerViewModel.questionEnergy = answerBean.getQuestion_energy();
        answerViewModel.currentAnswer.set(answerBean);
        answerViewModel.setupAnswers(answerBean);
        answerViewModel.events.answerShowEvent.setValue(answerBean);
        // The progress field is reset to 0 only when progress_min equals 1; any other value keeps
        // the current progress.
        if (answerBean.getProgress_min() == 1) {
            answerViewModel.progress.set(0);
        }
    }
}
