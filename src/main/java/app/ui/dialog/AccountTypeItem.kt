package app.ui.dialog

import com.qr.quizking.bean.WithdrawBean
import com.frame.base.BaseItemViewModel
import com.frame.binding.command.AccountData

class AccountTypeItem(viewModel: WithdrawViewModel, val accountType : WithdrawBean.Item.AccountType) :
    BaseItemViewModel<WithdrawViewModel>(viewModel) {
    /**
     * The click hands both the view model and this item to AccountTypeClickListener.
     */
    var clickCommand = AccountData<Any>(AccountTypeClickListener(viewModel, this))
}
