/*
 * Reads a withdraw id and rule strings from its arguments and asks WithdrawViewModel for the
 * matching list. It observes the view model's two results with WithdrawTabObserver and
 * WithdrawItemObserver.
 */
package app.withdraw.list

import android.os.Bundle
import com.qr.quizking.BR
import com.qr.quizking.R
import app.databinding.BaseListBinding2
import app.mvvm.core.base.BaseFragment

class WithdrawFragment : BaseFragment<BaseListBinding2, WithdrawViewModel>() {

    var withdrawId = -1
    lateinit var withdrawViewModel: WithdrawViewModel
    var rules : ArrayList<String> = ArrayList<String>()

    /**
     * Without an arguments bundle, withdrawId is still -1 when it is sent.
     */
    override fun requestWithdraw(){
        viewModel.getListWithdrawApprox(withdrawId, rules)
    }

    override fun readArguments() {
        arguments?.let {
            // Throws if PARAM_ID is missing or not an Int, and the !! below throws if PARAM_RULE
            // is absent.
            withdrawId = it["PARAM_ID"] as Int
            val title = (it["PARAM_NAME"] as String)
            rules = it.getStringArrayList("PARAM_RULE")!!
        }
        withdrawViewModel = viewModel
    }

    override fun observeData() {
        viewModel.results.payAccountResult.observe(this, WithdrawTabObserver(this))
        viewModel.results.withdrawResult.observe(this, WithdrawItemObserver(this))
    }


    override fun getLayoutId(savedInstanceState: Bundle?): Int = R.layout.fragment_withdraw

    override fun getBindingVariable(): Int = BR.viewModel
}
