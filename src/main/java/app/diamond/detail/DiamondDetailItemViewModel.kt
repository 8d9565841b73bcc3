/*
 * Maps one diamond-history record, which uses the same bean type as the coin history, to row
 * fields. The seconds timestamp becomes local date-time text, a plus sign marks gains, and the
 * record is exposed through itemBean once the other fields are filled.
 */
package app.diamond.detail

import androidx.databinding.ObservableField

import com.qr.quizking.bean.CoinDetailBean

import app.mvvm.core.base.BaseItemViewModel

import java.text.SimpleDateFormat
import java.util.Date

class DiamondDetailItemViewModel(
    viewModel: DiamondDetailViewModel,
    info: CoinDetailBean.CoinDetailBeanItem
) : BaseItemViewModel<DiamondDetailViewModel>(viewModel) {
    val item: CoinDetailBean.CoinDetailBeanItem = info
    var itemBean: ObservableField<CoinDetailBean.CoinDetailBeanItem> =
        ObservableField<CoinDetailBean.CoinDetailBeanItem>()
    var createdTime: ObservableField<String> = ObservableField<String>()
    var sign: ObservableField<String> = ObservableField<String>()
    // 1 when the amount is positive, otherwise 0
    var signVisibility: ObservableField<Int> = ObservableField<Int>()
    var title: ObservableField<String> = ObservableField<String>()

    init {
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        // Multiplying by 1000L turns seconds into the milliseconds Date expects, so 5 becomes 5000
        // ms; the Long literal keeps the product in Long.
        val date = Date(info.createdAt * 1000L)
        createdTime.set(formatter.format(date))
        title.set(info.title)
        // num must be strictly positive for a plus; 0 and negative amounts get an empty sign.
        if (info.num > 0) {
            signVisibility.set(1)
            sign.set("+")
        } else {
            signVisibility.set(0)
            sign.set("")
        }
        itemBean.set(info)
    }
}
