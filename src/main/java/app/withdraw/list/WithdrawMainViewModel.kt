/*
 * Fills the gold text fields from the UserSession user and requests withdraw info through
 * ApiService. onResult routes each response by tag into Results: type_search_record_load, the tag
 * loadUserData uses, reaches withdrawResult. type_search_load reaches payAccountResult, and no
 * call in this class sends it.
 */
package app.withdraw.list

import android.app.Application
import androidx.databinding.ObservableField
import com.qr.quizking.R
import app.ads.UserSession
import app.api.ApiService
import app.apk.NumberFormatter
import app.init.ForceLogoutViewModel
import com.qr.quizking.bean.PayAccountBean
import com.qr.quizking.bean.UserInfoBean
import com.qr.quizking.bean.WithdrawBean
import androidx.lifecycle.MutableLiveData

class WithdrawMainViewModel(application: Application) : ForceLogoutViewModel(application) {
    var results: Results = Results()

    val withdrawApi: ApiService by lazy {
        createService(ApiService::class.java)
    }

    val userInfo = ObservableField<UserInfoBean>()
    val goldText = ObservableField<String>()
    val goldApproxText = ObservableField<String>()

    class Results {
        val withdrawResult = MutableLiveData<WithdrawBean?>()
        val payAccountResult = MutableLiveData<PayAccountBean?>()
    }
    fun loadUserData() {
        userInfo.set(UserSession.getInstance().user)
        // ObservableField.set notifies only when the value changes, so notifyChange forces a
        // rebind when the same user object is set again.
        userInfo.notifyChange()
        // Prefixes "≈" to the currency-formatted gold balance.
        goldApproxText.set(StringBuilder().append('≈').append(NumberFormatter.formatCurrency(
            UserSession.getInstance().user.gold)).toString())
        goldApproxText.notifyChange()
        // A balance of 100000 prints as "100000", while 100001 goes through formatCompact.
        if (UserSession.getInstance().user.gold > 100000) {
            goldText.set(NumberFormatter.formatCompact(UserSession.getInstance().user.gold))
        } else {
            goldText.set(UserSession.getInstance().user.gold.toString())
        }

        goldText.notifyChange()

        request(withdrawApi.getWithdrawInfo(), R.id.type_search_record_load);
    }

    override fun onResult(tag: Int, result: Any?, extra: String?, source: String?) {
        when (tag) {
            R.id.type_search_load -> {
                val data = result as PayAccountBean
                results.payAccountResult.value = data
            }
            R.id.type_search_record_load -> {
                val data = result as WithdrawBean
                results.withdrawResult.value = data
            }
        }
    }
}
