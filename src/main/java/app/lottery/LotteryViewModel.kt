/*
 * Turns the lottery screen's responses into state. Lottery info sets the sign status, a tip
 * message and a rebuilt list of SignItemViewModel rows, then posts the bean. Prize and claim
 * responses write new values into the session user and post results through LotteryLiveData for
 * the activity to observe. A failed prize request is signalled through toastResult.
 */
package app.lottery

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList
import app.init.ForceLogoutViewModel
import app.sign.SignItemViewModel
import app.ads.UserSession
import app.api.AppApi
import app.api.LotteryApi
import com.qr.quizking.BR
import com.qr.quizking.R
import com.qr.quizking.base.MyApplication
import com.qr.quizking.bean.GetLotteryPrizeBean
import com.qr.quizking.bean.GoldDoubleBean
import com.qr.quizking.bean.LotteryBean
import me.tatarka.bindingcollectionadapter2.ItemBinding
import androidx.lifecycle.MutableLiveData

class LotteryViewModel(application: Application) : ForceLogoutViewModel(application) {
    override fun onSuccess(what: Int, o: Any?, url: String?, errorMsg: String?) {
        when(what){
            R.id.getLotteryInfo -> {
                val awardBean = o as LotteryBean
                signStatus.set(awardBean.isSign)
                // Only isSign 1 selects lottery_sign_tip; 0 or any other value shows
                // please_sign_tip.
                if(awardBean.isSign == 1){
                    toastMessage.set(MyApplication.getInstance().getString(R.string.lottery_sign_tip))
                }
                else{
                    toastMessage.set(MyApplication.getInstance().getString(R.string.please_sign_tip))
                }

                // Rows are cleared before re-adding, so a repeated info request replaces the list
                // instead of appending; the countdown's finish sends one such request.
                if(signItems.size > 0){
                    signItems.clear()
                }
                for(item in awardBean.item){
                    val viewModel = SignItemViewModel(this, item)
                    signItems.add(viewModel)
                }
                liveData.lotteryResult.setValue(awardBean)
            }

            R.id.getLotteryPrize -> {
                val prizeBean = o as GetLotteryPrizeBean
                val user = UserSession.getInstance().user
                // A null session user skips the balance update, but the prize result is still
                // posted.
                user?.let {
                    it.gold = prizeBean.gold
                    it.diamond = prizeBean.diamond
                }
                liveData.prizeResult.setValue(prizeBean)
            }
            R.id.lottery_claim_reward -> {
                val drawAwardBean = o as GoldDoubleBean
                val user = UserSession.getInstance().user
                user?.let { it.gold = drawAwardBean.gold }
                // The session user's gold takes gold, while observers of goldResult receive
                // draw_gold, a separate field.
                liveData.goldResult.setValue(drawAwardBean.draw_gold)
            }
        }
    }

    override fun onError(what: Int, o: Any?, url: String?) {
        super.onError(what, o, url)
        if(what == R.id.getLotteryPrize){
            // A failed prize request posts null so toastResult observers still get a signal; other
            // failures get only the base handling.
            liveData.toastResult.setValue(null)
        }
    }

    val toastMessage : ObservableField<String> = ObservableField()
    val signStatus : ObservableField<Int> = ObservableField()

    var liveData = LotteryLiveData()
    /**
     * Created at construction, unlike the lazily created APIs.
     */
    var lotteryApi: LotteryApi = createApi(LotteryApi::class.java)
    var signItems: ObservableList<SignItemViewModel> = ObservableArrayList()
    val signItemBinding: ItemBinding<SignItemViewModel> =
        ItemBinding.of(BR.viewModel, R.layout.item_sign)

    private val signViewModel: AppApi by lazy { createApi(AppApi::class.java) }

    class LotteryLiveData{
        val lotteryResult = MutableLiveData<LotteryBean>()
        val prizeResult = MutableLiveData<GetLotteryPrizeBean>()
        val goldResult = MutableLiveData<Int>()
        val signResult = MutableLiveData<Any>()
        val toastResult = MutableLiveData<Any>()
    }
}
