/*
 * A view model for the monopoly board. Each tagged response is cast to its bean, the user's gold
 * in UserSession is updated when the branch carries gold (the prize, reward and energy branches
 * do), and the bean or amount is posted to the matching LiveData. requestPride is the only request
 * issued here, and its result arrives in the monopoly_fetch_pride branch.
 */
package app.monopoly.listeners

import com.qr.quizking.R
import android.app.Application
import app.ads.UserSession
import app.api.MonopolyApi
import app.init.ForceLogoutViewModel
import com.qr.quizking.bean.EnergyPointBean
import com.qr.quizking.bean.GoldDoubleBean
import com.qr.quizking.bean.MonopolyConfigBean
import com.qr.quizking.bean.MonopolyPrideBean
import androidx.lifecycle.MutableLiveData

class MonopolyBoardAdapter(application: Application) : ForceLogoutViewModel(application) {

    val monopolyApi: MonopolyApi by lazy {
        createApi(MonopolyApi::class.java)
    }
    var liveData: MonopolyLiveData = MonopolyLiveData()

    /**
     * Each cast throws if the payload is null or of another type. Unknown ids fall through to the
     * empty else branch.
     */
    override fun onSuccess(what: Int, o: Any?, requestId: String?, responseId: String?) {
        when (what) {

            R.id.monopoly_fetch_pride -> {
                val bean1 = o as MonopolyPrideBean
                UserSession.getInstance().user.gold = bean1.gold
                liveData.pride.setValue(bean1)
            }

            R.id.monopoly_info -> {
                val response = o as MonopolyConfigBean
                liveData.config.setValue(response)
            }

            R.id.monopoly_receive_reward -> {
                val bean = o as GoldDoubleBean
                UserSession.getInstance().getUser()?.gold = bean.gold
                // Only the draw_gold amount is posted, not the whole bean, while the session gold
                // is updated from bean.gold.
                liveData.drawGold.setValue(bean.draw_gold)
            }

            R.id.monopoly_energy -> {
                val energyPointBean: EnergyPointBean = o as EnergyPointBean
                UserSession.getInstance().user.gold = energyPointBean.gold
                liveData.energyPoint.setValue(energyPointBean)
            }

            else -> {}
        }
    }

    /**
     * The dice number is passed straight to fetchPride; the response is handled by onSuccess under
     * monopoly_fetch_pride.
     */
    fun requestPride(diceNumber: Int) {
        request(monopolyApi.fetchPride(diceNumber), R.id.monopoly_fetch_pride)
    }

    /**
     * There is one stream per response type; the config branch updates no gold and only posts the
     * config.
     */
    class MonopolyLiveData {
        val drawGold: MutableLiveData<Int> = MutableLiveData()
        val config: MutableLiveData<MonopolyConfigBean> = MutableLiveData()
        val pride: MutableLiveData<MonopolyPrideBean> = MutableLiveData()
        val energyPoint: MutableLiveData<EnergyPointBean> = MutableLiveData()
    }
}
