/*
 * Holds the step count dialog's rows and the one event that carries a chosen step.
 * StepCountDialog.loadData adds the rows, each bound to the step count item layout through its
 * viewModel variable. The dialog observes stepSelectedEvent and forwards the chosen num.
 */
package app.quiz.ui.dialog.steps

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import com.qr.quizking.BR
import com.qr.quizking.R
import com.qr.quizking.bean.StepCountBean
import me.tatarka.bindingcollectionadapter2.ItemBinding
import app.mvvm.core.base.BaseViewModel
import androidx.lifecycle.MutableLiveData

class StepCountViewModel(app: Application) : BaseViewModel(app) {
    @JvmField var events = StepCountEvents()
    @JvmField var items: ObservableList<StepCountItemViewModel> = ObservableArrayList()
    @JvmField val itemBinding: ItemBinding<StepCountItemViewModel> = ItemBinding.of(BR.viewModel, R.layout.item_monopoly_stepcount)

    class StepCountEvents {
        var stepSelectedEvent = MutableLiveData<StepCountBean>()
    }
}
