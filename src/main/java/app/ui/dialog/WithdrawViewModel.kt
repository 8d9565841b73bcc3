/*
 * Holds the state behind the withdraw account dialog: account-type rows, the selected type, and
 * LiveData events the dialog observes. setAccountTypes builds the rows and picks a selection.
 * onSuccess for the withdraw request updates the session's gold and diamond and emits a tip bean.
 * onFailed shows a toast, dismisses the loading dialog and, for request "4010", emits an error
 * message.
 */
package app.ui.dialog

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import com.qr.quizking.R
import app.ads.UserSession
import app.init.ForceLogoutViewModel
import com.qr.quizking.bean.IsShowWithdrawTipBean
import com.qr.quizking.bean.UserAccountNumBean
import com.qr.quizking.bean.WithdrawBean
import toast.ToastUtil
import androidx.lifecycle.MutableLiveData
import app.api.ApiService
import me.tatarka.bindingcollectionadapter2.ItemBinding

class WithdrawViewModel(application: Application) :
    ForceLogoutViewModel(application) {

    /**
     * lazy defers creating the API service until its value is first read.
     */
    @JvmField val withdrawApi = lazy {
        createService(
            ApiService::class.java
        )
    }

    class Events {
        var errorMessage: MutableLiveData<String> = MutableLiveData()
        var selectedType: MutableLiveData<WithdrawBean.Item.AccountType> = MutableLiveData()
        var tipBean: MutableLiveData<IsShowWithdrawTipBean> = MutableLiveData()
    }

    var events = Events()

    var accountTypes: ObservableList<AccountTypeItem> = ObservableArrayList()

    val itemBinding: ItemBinding<AccountTypeItem> = ItemBinding.of(1, R.layout.layout_item_account_type)

    var selectedAccountType: WithdrawBean.Item.AccountType ?= null

    /**
     * For types with codes A and B, a type of "B" selects B. A null or unmatched type falls back
     * to A. A null or empty list leaves the selection unchanged.
     */
    fun setAccountTypes(currentItem: WithdrawBean.Item?, type: String?){
        currentItem?.let {
            if (it.accountType != null){
                // Rows are appended without clearing, so each call adds to whatever the list
                // already holds.
                for (accountType in currentItem.accountType!!) {
                    accountTypes.add(AccountTypeItem(this, accountType))
                    if (type!=null && type==accountType.code){
                        selectedAccountType = accountType
                    }
                }
            }
        }
        // The first type is used only when no code matched above.
        if (selectedAccountType==null && !(currentItem?.accountType == null || currentItem?.accountType!!.isEmpty())){
            selectedAccountType = currentItem?.accountType?.get(0)
        }
    }

    override fun onSuccess(from: Int, request: Any?, msg: String?, tipMsg: String?) {
        when (from) {
            // request id of the withdraw call
            R.id.layout_wrong_password -> {
                // The loading dialog is dismissed before the result is published.
                getUiChange().getDismissDialogEvent().value = null
                val entity = request as UserAccountNumBean
                UserSession.getInstance().user.gold = entity.gold
                UserSession.getInstance().user.diamond = entity.diamond
                val tipBean = IsShowWithdrawTipBean()
                tipBean.abnormal = entity.abnormal
                // A successful withdraw must carry a tip message; a null value throws here.
                tipBean.message = tipMsg!!
                events.tipBean.value = tipBean
            }
        }
    }

    override fun onFailed(from: Int, request: Any?, msg: String?) {
        super.onFailed(from, request, msg)
        ToastUtil.show("$msg")
        getUiChange().getDismissDialogEvent().value = null
        // Every failure shows a toast, but only a request equal to the string "4010" also reaches
        // the dialog as a warning.
        if (request == "4010") {
            events.errorMessage.value = "$msg"
        }
    }
}
