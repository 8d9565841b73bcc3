/*
 * Wraps one withdraw account type as a list row; its click command hands the view model and this
 * row to ViewModelUpdater.
 */
package app.ui.dialog

import com.qr.quizking.bean.WithdrawBean
import app.mvvm.core.base.BaseItemViewModel
import app.mvvm.core.binding.command.BindingCommand

class AccountTypeItem(viewModel: WithdrawViewModel, val accountType : WithdrawBean.Item.AccountType) :
    BaseItemViewModel<WithdrawViewModel>(viewModel) {
    var clickCommand = BindingCommand<Any>(ViewModelUpdater(viewModel, this))
}
