package app.quiz.ui.dialog.steps

import androidx.databinding.ObservableField
import com.qr.quizking.bean.StepCountBean
import app.mvvm.core.base.BaseItemViewModel
import app.mvvm.core.binding.command.BindingCommand

class StepCountItemViewModel(viewModel: StepCountViewModel, private var stepCount: StepCountBean) : BaseItemViewModel<StepCountViewModel>(viewModel) {
    @JvmField val stepField = ObservableField<StepCountBean>()
    private var book = ObservableField<Any>()
    private var app = ObservableField<Any>()

    @JvmField var clickCommand: BindingCommand<*>

    init {
        stepField.set(stepCount)
        // A tap marks this row chosen, then publishes the whole bean. The dialog reads its num.
        clickCommand = BindingCommand<Any>(StepSelectAction(viewModel, this))
    }
}
