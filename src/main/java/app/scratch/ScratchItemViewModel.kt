/*
 * Wraps one string from a scratch card's item list as a row model, copying it once into the
 * bindable itemText.
 */
package app.scratch

import androidx.databinding.ObservableField
import app.mvvm.core.base.BaseItemViewModel
import app.mvvm.core.base.BaseViewModel

class ScratchItemViewModel(viewModel: BaseViewModel, itemBean: String) : BaseItemViewModel<BaseViewModel>(viewModel) {

    var item: String = itemBean

    val itemText = ObservableField<String>()

    init {
        itemText.set(item)
    }
}
