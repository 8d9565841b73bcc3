/*
 * On each countdown tick, writes the wheel_countdown label, a space and the remaining time
 * (formatted by BindingAdapters.formatTime) into the wheel screen's subtitle. The cast throws if
 * the activity's binding is not a WheelBaseBinding, and finishing the countdown changes nothing.
 */
package app.invent.lottery

import com.qr.quizking.R
import app.ads.CountdownHelper
import app.databinding.WheelBaseBinding
import com.qr.quizking.ui.invent_lottery.InventLotteryActivity

class CountdownListener(private val activity: InventLotteryActivity) : CountdownHelper.TickListener {
    override fun onTick(millisUntilFinished: Long) {
        val timestampToTime = app.mvvm.core.binding.BindingAdapters.formatTime(millisUntilFinished)
        (activity.binding as WheelBaseBinding).subtitleText.setText(
            activity.getString(R.string.wheel_countdown) + " " + timestampToTime
        )
    }

    override fun onFinish() {
        // no implementation
    }
}
