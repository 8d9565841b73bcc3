package app.lottery

import com.qr.quizking.ui.lottery.LotteryActivity
import app.databinding.BaseWheelBinding

class LotteryStartAction(private val activity: LotteryActivity) : (Int) -> Unit{
    /**
     * Turns the wheel to activity.prizeIndex, not the passed index, so that field must be set
     * before this action runs.
     */
    override fun invoke(index: Int) {
        (activity.mBinding as BaseWheelBinding).wheelView.startRotate(activity.prizeIndex)
    }
}
