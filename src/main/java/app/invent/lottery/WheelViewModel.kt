/*
 * Turns lottery-wheel responses into bindable strings and LiveData events. An info response fills
 * the spins-left tip, the luck value and four slot pairs (position and display value) from the
 * first four wheel entries, then posts the whole bean. A spin response refreshes only the
 * spins-left tip and posts the prize bean. The ObservableFields feed layout binding, while the
 * LiveData carries the beans to observers.
 */
package app.invent.lottery

import com.qr.quizking.R
import android.app.Application
import androidx.databinding.ObservableField
import app.api.InventLotteryApi
import app.init.ForceLogoutViewModel
import com.qr.quizking.base.MyApplication
import com.qr.quizking.bean.InventLotteryBean
import com.qr.quizking.bean.InventLotteryPrideBean
import androidx.lifecycle.MutableLiveData

class WheelViewModel(application: Application) : ForceLogoutViewModel(application) {

    /**
     * Formatted from the wheel_spins_left resource with turntableNum as its argument. Both spin
     * and info responses overwrite it.
     */
    val turntableTip: ObservableField<String> = ObservableField()
    /**
     * positionN holds the position of turntableList[N] as text. Only indexes 0 to 3 are ever read.
     */
    val position0: ObservableField<String> = ObservableField()
    val position1: ObservableField<String> = ObservableField()
    val position2: ObservableField<String> = ObservableField()
    val position3: ObservableField<String> = ObservableField()

    /**
     * valueN shows the slot value with coins_suffix appended when that entry's type is 1,
     * otherwise the raw value. For example, type 1 with value "50" gives "50" followed by the
     * suffix, while type 2 gives just "50".
     */
    val value0: ObservableField<String> = ObservableField()
    val value1: ObservableField<String> = ObservableField()
    val value2: ObservableField<String> = ObservableField()
    val value3: ObservableField<String> = ObservableField()

    val luck: ObservableField<String> = ObservableField()

    val lotteryApi: InventLotteryApi by lazy {
        createApi(InventLotteryApi::class.java)
    }
    var liveData: InventLotteryLiveData = InventLotteryLiveData()

    class InventLotteryLiveData {
        val lottery: MutableLiveData<InventLotteryBean> = MutableLiveData()
        val pride: MutableLiveData<InventLotteryPrideBean> = MutableLiveData()
    }

    override fun onSuccess(i: Int, any: Any?, str: String?, str2: String?) {
        when (i) {
            // A spin result updates only the tip from its own turntableNum and leaves the slot
            // fields untouched; observers of pride receive the full prize bean.
            R.id.invent_lottery_spin -> {
                val inventLotteryPrideBean = any as InventLotteryPrideBean
                turntableTip.set(MyApplication.getInstance().getString(R.string.wheel_spins_left, inventLotteryPrideBean.turntableNum))
                liveData.pride.setValue(inventLotteryPrideBean)
            }

            R.id.invent_lottery_info -> {
                val inventLotteryBean = any as InventLotteryBean
                turntableTip.set(MyApplication.getInstance().getString(R.string.wheel_spins_left, inventLotteryBean.turntableNum))
                // Indexes 0 to 3 are read directly, so a turntableList with fewer than four
                // entries throws IndexOutOfBoundsException, and entries beyond the fourth are
                // ignored.
                position0.set(inventLotteryBean.turntableList[0].position.toString())
                position1.set(inventLotteryBean.turntableList[1].position.toString())
                position2.set(inventLotteryBean.turntableList[2].position.toString())
                position3.set(inventLotteryBean.turntableList[3].position.toString())
                luck.set(inventLotteryBean.turntableLuck.toString())
                if (inventLotteryBean.turntableList[0].type == 1) {
                    value0.set(inventLotteryBean.turntableList[0].value + MyApplication.getInstance().getString(R.string.coins_suffix))
                } else {
                    value0.set(inventLotteryBean.turntableList[0].value)
                }
                if (inventLotteryBean.turntableList[1].type == 1) {
                    value1.set(inventLotteryBean.turntableList[1].value + MyApplication.getInstance().getString(R.string.coins_suffix))
                } else {
                    value1.set(inventLotteryBean.turntableList[1].value)
                }
                if (inventLotteryBean.turntableList[2].type == 1) {
                    value2.set(inventLotteryBean.turntableList[2].value + MyApplication.getInstance().getString(R.string.coins_suffix))
                } else {
                    value2.set(inventLotteryBean.turntableList[2].value)
                }
                if (inventLotteryBean.turntableList[3].type == 1) {
                    value3.set(inventLotteryBean.turntableList[3].value + MyApplication.getInstance().getString(R.string.coins_suffix))
                } else {
                    value3.set(inventLotteryBean.turntableList[3].value)
                }
                // The bean is posted last, so an observer that reacts to it finds every bindable
                // field already filled.
                liveData.lottery.setValue(inventLotteryBean)
            }
        }
    }
}
