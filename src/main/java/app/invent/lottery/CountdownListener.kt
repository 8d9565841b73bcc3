package app.invent.lottery

import app.ads.CountdownHelper
import app.databinding.WheelBaseBinding
import com.qr.quizking.ui.invent_lottery.InventLotteryActivity

class CountdownListener(private val activity: InventLotteryActivity) : CountdownHelper.TickListener {
    override fun onTick(millisUntilFinished: Long) {
        val timestampToTime = app.mvvm.core.binding.BindingAdapters.formatTime(millisUntilFinished)
        (activity.binding as WheelBaseBinding).subtitleText.setText(
            activity.getString(2131886692) + " " + timestampToTime
        )
    }

    override fun onFinish() {
        // no implementation
    }
}
