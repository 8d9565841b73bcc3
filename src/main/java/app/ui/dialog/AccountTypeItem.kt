package app.ui.dialog

import com.qr.quizking.bean.WithdrawBean
import app.mvvm.core.base.BaseItemViewModel
import app.mvvm.core.binding.command.AccountData

class AccountTypeItem(viewModel: WithdrawViewModel, val accountType : WithdrawBean.Item.AccountType) :
    BaseItemViewModel<WithdrawViewModel>(viewModel) {
    /**
     * The click hands both the view model and this item to AccountTypeClickListener.
     */
    var clickCommand = AccountData<Any>(ViewModelUpdater(viewModel, this))
}
