/*
 * Wraps one invite record for a list row, exposing it through observable fields and a display date
 * built from its seconds-based timestamp.
 */
package app.invent.ui

import androidx.databinding.ObservableField
import com.qr.quizking.bean.InventBeanItem
import app.mvvm.core.base.BaseItemViewModel
import java.text.SimpleDateFormat
import java.util.Date

class InventUserItemViewModel(viewModel: InviteViewModel, itemBean: InventBeanItem) :
    BaseItemViewModel<InviteViewModel>(viewModel) {
    var dateText = ObservableField<String>()
    var itemField = ObservableField<InventBeanItem>()
    var item: InventBeanItem

    init {
        item = itemBean
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        // Seconds become milliseconds, so a value of 1 gives 1000 ms, formatted in the device's
        // default time zone.
        dateText.set(sdf.format(Date(item.inviteParentAt.toLong() * 1000)))
        itemField.set(item)
    }
}
