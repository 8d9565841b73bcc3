/*
 * Turns one coin-detail record into display fields for a list row. The constructor formats the
 * record's seconds timestamp as local date-time text, picks a plus sign for positive amounts and
 * then publishes the record itself through itemBean.
 */
package app.coin.detail

import androidx.databinding.ObservableField

import com.qr.quizking.bean.CoinDetailBean

import app.mvvm.core.base.BaseItemViewModel

import java.text.SimpleDateFormat
import java.util.Date

class CoinDetailItemViewModel(
    viewModel: CoinDetailViewModel,
    info: CoinDetailBean.CoinDetailBeanItem
) : BaseItemViewModel<CoinDetailViewModel>(viewModel) {
    var item: CoinDetailBean.CoinDetailBeanItem = info
    var itemBean: ObservableField<CoinDetailBean.CoinDetailBeanItem> =
        ObservableField<CoinDetailBean.CoinDetailBeanItem>()
    var createdTime: ObservableField<String> = ObservableField<String>()
    var sign: ObservableField<String> = ObservableField<String>()
    // 1 when the amount is positive, otherwise 0
    var signVisibility: ObservableField<Int> = ObservableField<Int>()
    var title: ObservableField<String> = ObservableField<String>()

    init {
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        // createdAt is in seconds and Date takes milliseconds, so a createdAt of 90 becomes 90000
        // ms.
        val date = Date(item.createdAt * 1000L)
        createdTime.set(formatter.format(date))
        title.set(item.title)
        // Only num above 0 gets a plus; 0 or any negative amount gets an empty sign.
        if (item.num > 0) {
            signVisibility.set(1)
            sign.set("+")
        } else {
            signVisibility.set(0)
            sign.set("")
        }
        itemBean.set(item)
    }
}
