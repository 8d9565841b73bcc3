/*
 * Reports a picked answer to the server. It compares the picked index with the view model's
 * correctIndex, submits 1 for a match and 0 otherwise through the home API, and hands the
 * resulting call to handleResult tagged with requestAnswerResult.
 */
package app.quiz.home;

import com.qr.quizking.R;
import com.qr.quizking.bean.AnswerBean;
import com.qr.quizking.bean.QuestionBean;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressRunnable implements Runnable {
    public final int index;
    public final AnswerViewModel viewModel;

    public ProgressRunnable(AnswerViewModel answerViewModel, int index) {
        this.viewModel = answerViewModel;
        this.index = index;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AnswerViewModel answerViewModel = this.viewModel;
        int index = this.index;
        Intrinsics.checkNotNullParameter(answerViewModel, "this$0");
        // Example: with correctIndex 2, picking index 2 submits 1, while picking index 0 submits
        // 0.
        int result = index == answerViewModel.correctIndex ? 1 : 0;
        AnswerBean answerBean = answerViewModel.lastAnswer.get();
        QuestionBean question = (answerBean == null) ? null : answerBean.getQuestion();
        if (question != null) {
            question.getNumber();
        }
        answerViewModel.handleResult(answerViewModel.getHomeApi().submitAnswer(result), R.id.requestAnswerResult);
    }
}
