/*
 * Builds one withdrawal option row from a list item. It sets the gold, diamond, reward, type and
 * lucky visibilities, a type label, and title and summary strings using a trimmed money value.
 * Both commands wrap actions that receive the parent view model and this row.
 */
package app.withdraw.list

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.qr.quizking.R
import com.qr.quizking.base.MyApplication
import com.qr.quizking.bean.WithdrawListBean
import app.mvvm.core.base.BaseItemViewModel
import app.mvvm.core.binding.command.BindingCommand
import java.math.BigDecimal

class WithdrawItemViewModel(viewModel: WithdrawViewModel, bean: WithdrawListBean.WithdrawListBeanItem) : BaseItemViewModel<WithdrawViewModel>(viewModel) {
    val clickCommand: BindingCommand<*>
    val detailCommand: BindingCommand<*>
    val item: WithdrawListBean.WithdrawListBeanItem
    val observableItem = ObservableField<WithdrawListBean.WithdrawListBeanItem>()

    val typeVisibility = ObservableInt()
    val luckyVisibility = ObservableInt()
    val titleText = ObservableField<String>()
    val summaryText = ObservableField<String>()
    val statusText = ObservableField<String>()
    val accountText = ObservableField<String>()
    val typeLabel = ObservableField<String>()
    val luckyText = ObservableField<String>()
    val goldVisibility = ObservableInt()
    val rewardVisibility = ObservableInt()
    val diamondVisibility = ObservableInt()


    init {
        item = bean
        // Visibilities are assigned here only when gold or diamond is zero. Otherwise they stay at
        // ObservableInt's default 0, which equals View.VISIBLE. Example: gold 0, diamond 5, type 1
        // hides reward and gold but leaves diamond at 0, so it shows.
        if (item.gold == 0 || item.diamond == 0) {
            rewardVisibility.set(View.GONE)
            if (item.gold == 0) {
                if(item.type == 3){
                    goldVisibility.set(View.VISIBLE)
                }else{
                    goldVisibility.set(View.GONE)
                }
            }
            if (item.diamond == 0) {
                diamondVisibility.set(View.GONE)
            }
        }

        if (item.type == 1) {
            typeVisibility.set(View.VISIBLE)
        }else{
            typeVisibility.set(View.GONE)
        }
        // Type 3 gets the wheel label and the lucky number formatted into R.string.lucky_number.
        // Every other type gets the withdraw label and no lucky line.
        if (item.type == 3) {
            typeLabel.set(MyApplication.getInstance().getString(R.string.wheel_money))
            luckyVisibility.set(View.VISIBLE)
            luckyText.set(
                MyApplication.getInstance()
                    .getString(R.string.lucky_number, item.luckyNum)
            )
        } else {
            typeLabel.set(MyApplication.getInstance().getString(R.string.withdraw_money))
            luckyVisibility.set(View.GONE)
        }
        // Parsing money.toString() keeps the printed decimal digits. Stripping zeros turns 10.50
        // into "10.5", and toPlainString turns 100.0 into "100" rather than "1E+2".
        val money =
            BigDecimal(item.money.toString()).stripTrailingZeros().toPlainString()

        titleText.set(item.company + money)
        // The summary is the title with a leading '=', for example "=" + company + "10.5".
        summaryText.set(StringBuilder().append('=').append(item.company).append(money).toString())
        clickCommand = BindingCommand<Any?>(
            SelectionRefreshAction(
                viewModel, this
            )
        )
        detailCommand = BindingCommand<Any?>(
            TypeUpdateAction(
                viewModel, this
            )
        )
        observableItem.set(item)
    }
}
