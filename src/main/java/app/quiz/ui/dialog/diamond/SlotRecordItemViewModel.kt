/*
 * Formats one slot record row. The amount text is the number followed by the gold string. The time
 * text treats createdAt as seconds since the epoch, multiplies it by 1000 to get milliseconds, and
 * formats it in the default time zone, so a value of 60 becomes one minute past the epoch.
 */
package app.quiz.ui.dialog.diamond

import androidx.databinding.ObservableField
import com.qr.quizking.R
import com.qr.quizking.base.MyApplication
import com.qr.quizking.bean.SlotRecordBean
import app.mvvm.core.base.BaseItemViewModel
import java.text.SimpleDateFormat
import java.util.Date

class SlotRecordItemViewModel(viewModel: SlotRecordViewModel, private var item: SlotRecordBean.SlotRecordBeanItem) : BaseItemViewModel<SlotRecordViewModel>(viewModel) {
    val itemField: ObservableField<SlotRecordBean.SlotRecordBeanItem> = ObservableField()
    val amountText: ObservableField<String> = ObservableField()
    val timeText: ObservableField<String> = ObservableField()

    init {
        itemField.set(item)
        amountText.set(item.num.toString() + MyApplication.getInstance().getString(R.string.gold))
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        timeText.set(sdf.format(Date(item.createdAt.times(1000L))))
    }
}
