/*
 * Holds one answer choice: its text, its position in the shuffled list, and whether it is the
 * correct one. refreshStyle fills the observable icon and tint that mark it right or wrong. A tap
 * runs RoundStartAction with this item and its parent view model.
 */
package app.quiz.home

import android.app.Application
import androidx.databinding.ObservableField
import com.qr.quizking.R
import app.mvvm.core.base.BaseItemViewModel
import app.mvvm.core.binding.command.BindingCommand

class AnswerItemViewModel(
    viewModel: AnswerViewModel,
    @JvmField val answer: String,
    @JvmField val index: Int,
    @JvmField val correct: Boolean
) : BaseItemViewModel<AnswerViewModel>(viewModel) {
    @JvmField val iconRes: ObservableField<Int?> = ObservableField()
    @JvmField val tintRes: ObservableField<Int?> = ObservableField()
    @JvmField var clickCommand: BindingCommand<*>
    /**
     * This is the parent's questionState object itself, not a copy, so when setupAnswers sets it
     * to 1, every item sees the change.
     */
    @JvmField val answerState: ObservableField<Int> = viewModel.questionState

    init {
        clickCommand = BindingCommand<Any>(RoundStartAction(this, viewModel))
    }

    fun refreshStyle() {
        val bean = viewModel.currentAnswer.get()
        // If the current question's energy is zero, the method returns before setting anything, so
        // no right or wrong mark appears.
        if (bean != null && bean.question_energy == 0) {
            return
        }
        when (correct) {
            true -> {
                iconRes.set(R.drawable.icon_answer_correct)
                tintRes.set(viewModel.getApplication<Application>().resources.getColor(R.color.colorAnswerCorrectText))
            }
            else -> {
                iconRes.set(R.drawable.icon_answer_error)
                tintRes.set(viewModel.getApplication<Application>().resources.getColor(R.color.colorAnswerErrorText))
            }
        }
    }
}
