/*
 * Turns one sign-in day Item into visibility flags for a row: icon picks which of three icon views
 * shows, and isSign picks between the signed and unsigned views. All flags are computed once in
 * init from the bean's values at construction. clickCommand hands the parent view model and this
 * row to SignCheckCallback.
 */
package app.sign

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.qr.quizking.bean.Item
import app.mvvm.core.base.BaseItemViewModel
import app.mvvm.core.base.BaseViewModel
import app.mvvm.core.binding.command.BindingCommand

class SignItemViewModel(viewModel: BaseViewModel, itemBean: Item) : BaseItemViewModel<BaseViewModel>(viewModel) {
    var firstIconVisibility = ObservableInt()
    var secondIconVisibility = ObservableInt()
    var thirdIconVisibility = ObservableInt()
    var unsignedVisibility = ObservableInt()
    var signedVisibility = ObservableInt()
    val itemField = ObservableField<Item>()
    var item: Item

    init {
        item = itemBean
        itemField.set(item)
        // Any icon value other than 1 or 2, such as 0 or 5, falls to the third icon. INVISIBLE
        // hides the other two while keeping their space in the layout.
        when (item.icon) {
            1 -> {
                firstIconVisibility.set(View.VISIBLE)
                secondIconVisibility.set(View.INVISIBLE)
                thirdIconVisibility.set(View.INVISIBLE)
            }

            2 -> {
                firstIconVisibility.set(View.INVISIBLE)
                secondIconVisibility.set(View.VISIBLE)
                thirdIconVisibility.set(View.INVISIBLE)
            }

            else -> {
                firstIconVisibility.set(View.INVISIBLE)
                secondIconVisibility.set(View.INVISIBLE)
                thirdIconVisibility.set(View.VISIBLE)
            }
        }
        // Only 0 counts as unsigned; any other value, such as 2, shows the signed view.
        if (item.isSign == 0) {
            //未签到
            unsignedVisibility.set(View.VISIBLE)
            signedVisibility.set(View.GONE)
        } else {
            //已签到
            unsignedVisibility.set(View.GONE)
            signedVisibility.set(View.VISIBLE)
        }
    }

    //点击事件
    var clickCommand = BindingCommand<Any>(SignCheckCallback(viewModel, this))
}
