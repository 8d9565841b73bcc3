/*
 * Holds the slots screen state: the gold text, the remaining-machine text and the machine count,
 * fed by three request ids. A config reply sets all three and stores the count on the session
 * user. A draw reply updates gold, and a prize reply updates gold and the count again. Each reply
 * posts its bean or drawn amount to Events. Failed config and prize requests post null to their
 * events so observers can reset. The activity and its listeners send requests through slotsApi.
 */
package app.slots

import android.app.Application
import androidx.databinding.ObservableField
import com.qr.quizking.R
import com.qr.quizking.base.MyApplication
import com.qr.quizking.bean.GoldDoubleBean
import com.qr.quizking.bean.SlotPrideBean
import com.qr.quizking.bean.SlotsConfigBean
import androidx.lifecycle.MutableLiveData
import app.api.SlotsApi
import app.init.ForceLogoutViewModel
import app.ads.UserSession

class SlotsViewModel(application: Application) : ForceLogoutViewModel(application) {

    val timeText = ObservableField<String>()
    val machineNum = ObservableField<Int>()
    val goldText = ObservableField<String>()
    var events: Events = Events()

    private val slotsApiLazy = lazy { createApi(SlotsApi::class.java) }

    /**
     * The slots API is created on first access by the activity or its listeners.
     */
    val slotsApi: SlotsApi get() = slotsApiLazy.value

    override fun onError(requestCode: Int, data: Any?, msg: String?) {
        super.onError(requestCode, data, msg)
        when (requestCode) {
            R.id.slots_config -> {
                // Observers of config and prideResult must accept null, since failures reach them
                // as null. Failed slots_draw requests post nothing.
                events.config.value = null
            }
            R.id.slots_pride -> {
                events.prideResult.value = null
            }
        }
    }

    override fun onSuccess(requestCode: Int, data: Any?, msg: String?, type: String?) {
        when (requestCode) {

            R.id.slots_config -> {
                val result = data as SlotsConfigBean
                goldText.set(result.t1102)
                // Fills the time_loss_s format with the current and maximum machine counts, such
                // as 3 and 10.
                timeText.set(MyApplication.getInstance().getString(R.string.time_loss_s, result.machine.machineNum, result.machine.machineNumMax))
                machineNum.set(result.machine.machineNum)
                UserSession.getInstance().user.apply {
                    this.machine_num = result.machine.machineNum
                }
                events.config.value = result

            }
            R.id.slots_draw -> {
                val result = data as GoldDoubleBean
                UserSession.getInstance().user?.apply {
                    gold = result.gold
                }
                // machineNumLive carries the drawn gold amount, not a machine count.
                events.machineNumLive.value = result.draw_gold
            }
            R.id.slots_pride -> {
                val result = data as SlotPrideBean

                UserSession.getInstance().user.apply {
                    gold = result.gold
                }

                // A prize reply refreshes the same text, count and session value as a config
                // reply, so both paths leave them consistent.
                timeText.set(MyApplication.getInstance().getString(R.string.time_loss_s, result.machine.machineNum, result.machine.machineNumMax))
                machineNum.set(result.machine.machineNum)
                UserSession.getInstance().user.apply {
                    this.machine_num = result.machine.machineNum
                }
                events.prideResult.value = result


            }
        }
    }


    class Events {
        open var machineNumLive = MutableLiveData<Int>()
        open var config: MutableLiveData<SlotsConfigBean> = MutableLiveData()
        open var prideResult: MutableLiveData<SlotPrideBean> = MutableLiveData()
    }

}
