/*
 * Drives the sign-in screen. onResponse dispatches on the request tag, copying check-in status and
 * day rows into observable fields and items, and posts results to SignEvents LiveData. After a
 * reward claim or gold doubling, it also updates the cached UserSession user. requestSignInfo
 * sends the claim request whose reply arrives under R.id.request_checkin_draw; no method here
 * sends the other two requests. Replies with any other tag are ignored.
 */
package app.sign

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList
import app.ads.UserSession
import app.api.SignApi
import app.init.ForceLogoutViewModel
import com.qr.quizking.BR
import com.qr.quizking.R
import com.qr.quizking.bean.GoldDoubleBean
import com.qr.quizking.bean.SignBean
import com.qr.quizking.bean.SignPrideBean
import androidx.lifecycle.MutableLiveData
import me.tatarka.bindingcollectionadapter2.ItemBinding

class SignViewModel(application: Application) : ForceLogoutViewModel(application) {
    val signApi: SignApi by lazy {
        createApi(SignApi::class.java)
    }

    val rewardTotal = ObservableField<Int>()
    val signedState = ObservableField<Int>()
    val signTitle = ObservableField<String>()
    val signRule = ObservableField<String>()
    var events = SignEvents()

    var items: ObservableList<SignItemViewModel> = ObservableArrayList<SignItemViewModel>()
    val itemBinding: ItemBinding<SignItemViewModel> = ItemBinding.of<SignItemViewModel>(BR.viewModel, R.layout.item_sign)
    


    /**
     * Each handler assigns value directly, which LiveData allows only on the main thread.
     */
    class SignEvents {
        var signPrideEvent = MutableLiveData<SignPrideBean>()

        var goldDrawEvent = MutableLiveData<Int>()

        var coinEvent = MutableLiveData<Int>()

        //签到之后状态
        var signedEvent = MutableLiveData<Int>()
    }

    override fun onResponse(what: Int, data: Any?, errorCode: String, message: String) {

        when (what) {
            R.id.request_checkin_draw -> {
                //领取奖励
                val pride = data as SignPrideBean
                // If no user is cached, the reward is still posted, but the session's diamond,
                // gold and sign flag stay unchanged.
                val bean = UserSession.getInstance().getUser()
                if (bean != null) {
                    bean.diamond = pride.diamond
                    bean.gold = pride.gold
                    bean.isSign = 1
                }
                events.signPrideEvent.value = pride
            }

            R.id.request_checkin -> {
                //签到
                val bean = data as SignBean
                rewardTotal.set(bean.checkInTotalReward)
                signedState.set(bean.isSign)
                signTitle.set(bean.signTitle)
                signRule.set(bean.signRule)
                events.signedEvent.value = bean.isSign //请求成功之后，签到状态操作
                // Clearing first makes a repeated check-in reply replace the rows instead of
                // appending duplicates.
                if (items != null && items.size > 0) {
                    items.clear()
                }
                for (itemBean in bean.item) {
                    val itemViewModel = SignItemViewModel(this, itemBean)
                    items.add(itemViewModel)
                }
            }

            R.id.request_common_double_gold -> {
                val bean = data as GoldDoubleBean
                val bean1 = UserSession.getInstance().getUser()
                // bean.gold replaces the cached balance, while draw_gold is posted separately to
                // goldDrawEvent.
                if (bean1 != null) bean1.gold = bean.gold
                events.goldDrawEvent.value = bean.draw_gold
            }

            else -> {}
        }
    }

    /**
     * 签到并领取奖励
     */
    fun requestSignInfo() {
        request(signApi.checkInDraw(), R.id.request_checkin_draw)
    }
}
