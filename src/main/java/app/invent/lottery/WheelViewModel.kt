package app.invent.lottery

import android.app.Application
import androidx.databinding.ObservableField
import app.api.InventLotteryApi
import app.init.ForceLogoutViewModel
import com.qr.quizking.base.MyApplication
import com.qr.quizking.bean.InventLotteryBean
import com.qr.quizking.bean.InventLotteryPrideBean
import androidx.lifecycle.MutableLiveData

class WheelViewModel(application: Application) : ForceLogoutViewModel(application) {

    val turntableTip: ObservableField<String> = ObservableField()
    val position0: ObservableField<String> = ObservableField()
    val position1: ObservableField<String> = ObservableField()
    val position2: ObservableField<String> = ObservableField()
    val position3: ObservableField<String> = ObservableField()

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
            2131362254 -> {
                val inventLotteryPrideBean = any as InventLotteryPrideBean
                turntableTip.set(MyApplication.getInstance().getString(2131886693, inventLotteryPrideBean.turntableNum))
                liveData.pride.setValue(inventLotteryPrideBean)
            }

            2131362253 -> {
                val inventLotteryBean = any as InventLotteryBean
                turntableTip.set(MyApplication.getInstance().getString(2131886693, inventLotteryBean.turntableNum))
                position0.set(inventLotteryBean.turntableList[0].position.toString())
                position1.set(inventLotteryBean.turntableList[1].position.toString())
                position2.set(inventLotteryBean.turntableList[2].position.toString())
                position3.set(inventLotteryBean.turntableList[3].position.toString())
                luck.set(inventLotteryBean.turntableLuck.toString())
                if (inventLotteryBean.turntableList[0].type == 1) {
                    value0.set(inventLotteryBean.turntableList[0].value + MyApplication.getInstance().getString(2131886508))
                } else {
                    value0.set(inventLotteryBean.turntableList[0].value)
                }
                if (inventLotteryBean.turntableList[1].type == 1) {
                    value1.set(inventLotteryBean.turntableList[1].value + MyApplication.getInstance().getString(2131886508))
                } else {
                    value1.set(inventLotteryBean.turntableList[1].value)
                }
                if (inventLotteryBean.turntableList[2].type == 1) {
                    value2.set(inventLotteryBean.turntableList[2].value + MyApplication.getInstance().getString(2131886508))
                } else {
                    value2.set(inventLotteryBean.turntableList[2].value)
                }
                if (inventLotteryBean.turntableList[3].type == 1) {
                    value3.set(inventLotteryBean.turntableList[3].value + MyApplication.getInstance().getString(2131886508))
                } else {
                    value3.set(inventLotteryBean.turntableList[3].value)
                }
                liveData.lottery.setValue(inventLotteryBean)
            }
        }
    }
}
