/*
 * Updates the reward dialog's countdown label on each tick. Once less than a second remains, or
 * the timer finishes, it hides the label and shows the claim button.
 */
package app.quiz.ui.dialog.reward

import android.text.TextUtils
import android.view.View
import app.ads.CountdownHelper
import java.util.Locale

class RewardCountDownListener(private val dialog: RewardDialogFragment) : CountdownHelper.TickListener {

    override fun onTick(timeInMillis: Long) {
        val seconds = (timeInMillis / 1000L).toInt()
        // 剩余秒数格式化为倒计时文本，不足1秒时为空
        val text = run {
            if (seconds < 1) return@run ""
            var minutes = seconds / 60
            var hours = 0
            val secs: Int
            if (minutes < 60) {
                secs = seconds % 60
            } else {
                hours = minutes / 60
                // Anything above 99 hours is capped at this fixed text.
                if (hours > 99) return@run "99:59:59"
                minutes %= 60
                // For example, 3725 s gives minutes 62, then hours 1, minutes 2 and secs 5, which
                // formats as "01:02:05".
                secs = seconds - hours * 3600 - minutes * 60
            }
            if (hours > 0) {
                String.format(Locale.CHINESE, "%02d:%02d:%02d", hours, minutes, secs)
            } else {
                // Under an hour, only the seconds remainder is shown: 125 s gives secs 5 and the
                // text "5".
                String.format(Locale.CHINESE, "%d", secs)
            }
        }
        dialog.binding.countdownText.text = text
        if (TextUtils.isEmpty(text)) {
            dialog.binding.countdownText.visibility = View.GONE
            dialog.binding.claimButton.visibility = View.VISIBLE
        }
    }

    override fun onFinish() {
        dialog.binding.countdownText.visibility = View.GONE
        dialog.binding.claimButton.visibility = View.VISIBLE
    }
}
