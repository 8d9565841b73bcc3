/*
 * Requests the withdraw options for an id and, on response, rebuilds two bound lists. Rows come
 * from the response, and rule rows come from the strings stored by getListWithdrawApprox. The
 * rules are stored before the request is sent, so onResult pairs each response with the rules
 * passed in that call.
 */
package app.withdraw.list

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import com.qr.quizking.BR
import com.qr.quizking.R
import app.api.ApiService
import app.init.ForceLogoutViewModel
import app.scratch.ScratchItemViewModel as WithdrawRuleItemViewModel
import com.qr.quizking.bean.WithdrawListBean
import androidx.lifecycle.MutableLiveData
import me.tatarka.bindingcollectionadapter2.ItemBinding

class WithdrawViewModel(application: Application) : ForceLogoutViewModel(application) {
    val withdrawApi: ApiService by lazy {
        createService(ApiService::class.java)
    }
    var rules : ArrayList<String> = ArrayList<String>()
    var results : Results = Results()

    class Results {
        val withdrawResult = MutableLiveData<WithdrawListBean.WithdrawListBeanItem?>()
        val payAccountResult = MutableLiveData<Int>()
    }

    val items: ObservableList<WithdrawItemViewModel> = ObservableArrayList()
    val itemBinding: ItemBinding<WithdrawItemViewModel> = ItemBinding.of(BR.viewModel, R.layout.layout_item_withdraw)
    /**
     * Rule rows use ScratchItemViewModel under the import alias, each built from one rule string.
     */
    val ruleItems: ObservableList<WithdrawRuleItemViewModel> = ObservableArrayList()
    val ruleItemBinding: ItemBinding<WithdrawRuleItemViewModel> = ItemBinding.of(BR.viewModel, R.layout.item_withdraw_rule)

    override fun onResult(tag: Int, result: Any?, extra: String?, source: String?) {
        when (tag) {
            R.id.type_search_select -> {
                val data = result as WithdrawListBean
                // Both lists are cleared first, so each response replaces the previous rows rather
                // than adding to them.
                if (items.size > 0) {
                    items.clear()
                }
                if (ruleItems.size > 0) {
                    ruleItems.clear()
                }

                for (bean in data) {
                    items.add(WithdrawItemViewModel(this, bean))
                }

                for (rule in rules) {
                    var itemSearchVM = WithdrawRuleItemViewModel(this, rule)
                    ruleItems.add(itemSearchVM)
                }
            }
        }
    }

    /**
     * The id is passed to the API unchanged, including -1 when the fragment received no arguments.
     */
    fun getListWithdrawApprox(withdrawId: Int, rules : ArrayList<String>) {
        this.rules = rules
        request(withdrawApi.getWithdrawList(withdrawId), R.id.type_search_select);
    }

}
