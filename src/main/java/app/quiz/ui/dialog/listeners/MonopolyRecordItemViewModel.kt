/*
 * Wraps one record for a list row and computes its amount label and timestamp text once, at
 * construction.
 */
package app.quiz.ui.dialog.listeners

import androidx.databinding.ObservableField
import app.mvvm.core.base.BaseItemViewModel
import com.qr.quizking.R
import com.qr.quizking.base.MyApplication
import com.qr.quizking.bean.MonopolyRecordBean
import java.text.SimpleDateFormat
import java.util.Date

class MonopolyRecordItemViewModel(
    viewModel: MonopolyRecordViewModel,
    var item: MonopolyRecordBean.MonopolyRecordBeanItem
) : BaseItemViewModel<MonopolyRecordViewModel>(viewModel) {
    val itemObservable = ObservableField<MonopolyRecordBean.MonopolyRecordBeanItem>(item)
    /**
     * Builds the amount followed by the localized gold string, so num 50 gives "50" plus that
     * string. Later changes to item do not update this field.
     */
    @JvmField val numText = ObservableField<String>(item.num.toString() + MyApplication.getInstance().getString(R.string.gold))
    /**
     * createdAt is read as Unix seconds and multiplied by 1000 for Date, so 1,700,000,000 becomes
     * 1,700,000,000,000 ms. The result is formatted in the device's default time zone.
     */
    @JvmField val dateText = ObservableField<String>(SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(item.createdAt * 1000L)))
}
