package app.monopoly.listeners

import android.app.Application
import app.ads.UserSession
import app.api.MonopolyApi
import app.init.ForceLogoutViewModel
import com.qr.quizking.bean.EnergyPointBean
import com.qr.quizking.bean.GoldDoubleBean
import com.qr.quizking.bean.MonopolyConfigBean
import com.qr.quizking.bean.MonopolyPrideBean
import app.mvvm.core.binding.event.MutableLiveData2

class MonopolyBoardAdapter(application: Application) : ForceLogoutViewModel(application) {

    val monopolyApi: MonopolyApi by lazy {
        createApi(MonopolyApi::class.java)
    }
    var liveData: MonopolyLiveData = MonopolyLiveData()

    override fun onSuccess(what: Int, o: Any?, requestId: String?, responseId: String?) {
        when (what) {

            2131362580 -> {
                val bean1 = o as MonopolyPrideBean
                UserSession.getInstance().user.gold = bean1.gold
                liveData.pride.setValue(bean1)
            }

            2131362578 -> {
                val response = o as MonopolyConfigBean
                liveData.config.setValue(response)
            }

            2131362579 -> {
                val bean = o as GoldDoubleBean
                UserSession.getInstance().getUser()?.gold = bean.gold
                liveData.drawGold.setValue(bean.draw_gold)
            }

            2131362005 -> {
                val energyPointBean: EnergyPointBean = o as EnergyPointBean
                UserSession.getInstance().user.gold = energyPointBean.gold
                liveData.energyPoint.setValue(energyPointBean)
            }

            else -> {}
        }
    }

    fun requestPride(diceNumber: Int) {
        request(monopolyApi.fetchPride(diceNumber), 2131362580)
    }

    class MonopolyLiveData {
        val drawGold: MutableLiveData2<Int> = MutableLiveData2()
        val config: MutableLiveData2<MonopolyConfigBean> = MutableLiveData2()
        val pride: MutableLiveData2<MonopolyPrideBean> = MutableLiveData2()
        val energyPoint: MutableLiveData2<EnergyPointBean> = MutableLiveData2()
    }
}
