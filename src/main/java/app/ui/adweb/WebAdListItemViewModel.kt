/*
 * Wraps one ad item for its row. The status label is chosen once at construction, itemField
 * exposes the item to the layout, and clicks run a ViewModelRefreshTask given the parent view
 * model and this row.
 */
package app.ui.adweb

import com.qr.quizking.R
import androidx.databinding.ObservableField
import com.qr.quizking.base.MyApplication
import com.qr.quizking.bean.AdWebBean
import app.mvvm.core.base.BaseItemViewModel
import app.mvvm.core.binding.command.BindingCommand

class WebAdListItemViewModel(viewModel: AdWebViewModel, itemBean: AdWebBean.Item) :

    BaseItemViewModel<AdWebViewModel>(viewModel) {
    var item: AdWebBean.Item = itemBean
    @JvmField val itemField: ObservableField<AdWebBean.Item> = ObservableField()
    @JvmField val statusText: ObservableField<String> = ObservableField()

    @JvmField var clickCommand: BindingCommand<Any?> = BindingCommand(ViewModelRefreshTask(viewModel, this))

    init {
        // label text depends on the item status
        if (item.status == 0) {
            statusText.set(MyApplication.instance.getString(R.string.web_ad_go))
        } else {
            statusText.set(MyApplication.instance.getString(R.string.web_ad_done))
        }
        itemField.set(item)
    }

}
