/*
 * Drives the lottery countdown: each tick writes the formatted remaining time into the wheel
 * screen's subtitle. On finish it requests lottery info again, tagged getLotteryInfo, so the view
 * model reloads the wheel state.
 */
package app.lottery

import com.qr.quizking.R
import app.ads.CountdownHelper
import app.databinding.BaseWheelBinding
import com.qr.quizking.ui.lottery.LotteryActivity

class LotteryCountdownListener(private val activity: LotteryActivity) : CountdownHelper.TickListener{
    override fun onFinish() {
        activity.mViewModel.request(activity.mViewModel.lotteryApi.getLotteryInfo(), R.id.getLotteryInfo)
    }

    override fun onTick(millisUntilFinished: Long) {
        val time =
            app.mvvm.core.binding.BindingAdapters.formatTime(millisUntilFinished)
        (activity.mBinding as BaseWheelBinding).subtitleText.setText(time)
    }
}
