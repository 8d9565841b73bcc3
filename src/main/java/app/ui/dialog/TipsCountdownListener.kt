/*
 * Drives TipsDialog's countdown: each tick rewrites the title with two fixed strings and the
 * formatted remaining time. When the countdown finishes, it sets the dialog's type to 10001 and
 * dismisses it, so onDismiss reports 10001.
 */
package app.ui.dialog

import app.ads.CountdownHelper
import com.qr.quizking.R

class TipsCountdownListener(
    private val dialog: TipsDialog
) : CountdownHelper.TickListener {
    override fun onTick(millisUntilFinished: Long) {
        val time1 = app.mvvm.core.binding.BindingAdapters.formatTime(millisUntilFinished)
        dialog.binding.titleText.text = "${dialog.getString(R.string.offline_sand_past_text)}\n ${
            dialog.getString(
                R.string.ginkgo_at_text
            )
        }：${time1}"
    }

    override fun onFinish() {
        dialog.type = 10001
        dialog.dismiss()
    }
}
