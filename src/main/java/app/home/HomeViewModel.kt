/*
 * Holds the profile screen's displayed values as observable fields and fills them from UserSession
 * or from tagged network responses. refreshBalance rereads the session user. onSuccess either
 * stores a fetched user into the session or applies an open-box result, whose award amount is
 * posted through awardLiveData for the fragment to observe.
 */
package app.home

import android.app.Application
import androidx.databinding.ObservableField
import app.init.ForceLogoutViewModel
import app.ads.UserSession
import app.apk.NumberFormatter
import app.api.BoxApi
import com.qr.quizking.R
import com.qr.quizking.base.MyApplication
import com.qr.quizking.bean.BoxBean
import com.qr.quizking.bean.UserInfoBean
import androidx.lifecycle.MutableLiveData

class HomeViewModel(application: Application ) : ForceLogoutViewModel(application) {
    @JvmField var userInfo : ObservableField<UserInfoBean> = ObservableField()
    @JvmField var nickname : ObservableField<String> = ObservableField()
    @JvmField var goldText : ObservableField<String> = ObservableField()
    @JvmField var goldBalance : ObservableField<String> = ObservableField()
    var awardLiveData = BalanceLiveData()
    /**
     * Created on first access, which is the fragment's open-box request.
     */
    val boxApi: BoxApi by lazy { createApi(BoxApi::class.java) }

    class BalanceLiveData{
        val awardGold = MutableLiveData<Int>()
    }

    override fun onSuccess(what: Int, o: Any?, url: String?, errorMsg: String?) {
        when(what){
            R.id.user_info -> {
                val userBean = o as UserInfoBean
                UserSession.getInstance().login(userBean)
                // A user_info response always uses the compact form, unlike refreshBalance, which
                // uses it only from 100000 up.
                goldBalance.set(
                    NumberFormatter.formatCompact(
                        userBean.gold
                    )
                )

                // The currency text is prefixed with the ≈ sign.
                goldText.set("\u2248" + NumberFormatter.formatCurrency(
                    UserSession.getInstance().user.gold
                ))
                userInfo.set(userBean)
            }
            R.id.open_box -> {
                val boxBean = o as BoxBean
                val user = UserSession.getInstance().user
                // Without a session user the balance stays as it was, but the award amount is
                // still posted.
                if (user != null) {
                    user.gold = boxBean.gold
                    user.boxNum = boxBean.boxNum
                    goldBalance.set(
                        NumberFormatter.formatCompact(
                        UserSession.getInstance().user.gold))
                }
                awardLiveData.awardGold.setValue(boxBean.awardGold)
            }
        }
    }

    public fun refreshBalance() {
        goldText.set("\u2248" + NumberFormatter.formatCurrency(
            UserSession.getInstance().user.gold
        ))
        // Each field gets notifyChange after set, so bindings update even when the same value is
        // set again.
        goldText.notifyChange()
        // Below 100000 the raw number is shown, e.g. 99999 stays "99999"; from 100000 on,
        // NumberFormatter.formatCompact is used.
        if(UserSession.getInstance().user.gold >= 100000) {
            goldBalance.set(
                NumberFormatter.formatCompact(
                    UserSession.getInstance().user.gold
                )
            )
        }
        else{
            goldBalance.set(UserSession.getInstance().user.gold.toString())
        }
        goldBalance.notifyChange()
        if (UserSession.getInstance().isLoggedIn()) {
            nickname.set(
                UserSession.getInstance().user.nickname)
        } else {
            nickname.set(MyApplication.getInstance().getString(R.string.login_register))
        }
        nickname.notifyChange()
        userInfo.set(UserSession.getInstance().user)
        userInfo.notifyChange()
    }
}
