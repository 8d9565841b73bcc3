/*
 * Turns one withdrawal record into display strings for a history row, all computed once in init:
 * creation time, title, status label, amount and account line. The item is also exposed through
 * observableItem, and clickCommand wraps a ToggleFlagAction built with this item model.
 */
package app.withdraw.detail.observer

import android.text.TextUtils
import androidx.databinding.ObservableField
import com.qr.quizking.R
import com.qr.quizking.base.MyApplication
import com.qr.quizking.bean.WithdrawDetailBean
import app.mvvm.core.base.BaseItemViewModel
import app.mvvm.core.binding.command.BindingCommand
import java.text.SimpleDateFormat
import java.util.Locale

class WithdrawDetailItemViewModel(viewModel: WithdrawDetailViewModel,
                                  info: WithdrawDetailBean.WithdrawDetailBeanItem
) : BaseItemViewModel<WithdrawDetailViewModel>(viewModel) {
    val item = info
    val observableItem = ObservableField<WithdrawDetailBean.WithdrawDetailBeanItem>()
    val clickCommand: BindingCommand<*>

    val createdTime = ObservableField<String>()
    val titleText = ObservableField<String>()
    val amountText = ObservableField<String>()
    val statusText = ObservableField<String>()
    val accountText = ObservableField<String>()
    val selected = ObservableField(false)


    init {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        // createdAt is taken as seconds since the epoch and scaled to milliseconds; the pattern is
        // formatted in the device's default time zone.
        createdTime.set(simpleDateFormat.format(item.createdAt.toLong() * 1000L))
        titleText.set(MyApplication.getInstance().getString(R.string.withdrawal) + " " + item.title)
        // A status other than 1, 2 or 3 leaves statusText null.
        when (item.status) {
            1 ->
                statusText.set(MyApplication.getInstance().getString(R.string.withdraw_pending))
            2 ->
                statusText.set(MyApplication.getInstance().getString(R.string.withdraw_process))
            3 ->
                statusText.set(MyApplication.getInstance().getString(R.string.withdraw_done))
        }
        // Whole amounts are shown without a decimal part
        val money = item.money
        // toLong truncates, so 12.0 gives 12 and prints "12", while 12.5 gives 12, fails the
        // equality and prints "12.5"; the company string is prepended in both cases.
        val wholeMoney = money.toLong()
        amountText.set(StringBuilder().append(item.company).append(
            if (money == wholeMoney.toDouble()) String.format(Locale.getDefault(), "%d", wholeMoney)
            else String.format("%s", money)
        ).toString())
        clickCommand = BindingCommand<Any?>(
            ToggleFlagAction(
                this
            )
        )

        observableItem.set(item)

        val account = item.account
        // TextUtils.isEmpty is true for null or "", so only a real message is appended, as in
        // "acct(reason)".
        if (!TextUtils.isEmpty(item.errorMsg)) {
            accountText.set(account + "(" + item.errorMsg + ")")
        } else {
            accountText.set(account)
        }
    }
}
