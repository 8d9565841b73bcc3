/*
 * Drives the slots countdown. Each tick writes the remaining time, formatted by
 * BindingAdapters.formatTime, into countdownText. When it finishes, it restores the label,
 * re-enables the spin button and requests a fresh slots config, whose reply
 * SlotsViewModel.onSuccess handles.
 */
package app.slots

import com.qr.quizking.R
import com.qr.quizking.ui.task.slots.SuperSlotsActivity
import app.mvvm.core.binding.BindingAdapters
import app.ads.CountdownHelper.TickListener

class SlotsCountdownListener(private val activity: SuperSlotsActivity) : TickListener {

    override fun onFinish() {
        activity.binding.apply {
            countdownText.text = activity.getString(R.string.ingot_ss)
            spinButton.isEnabled = true
        }
        activity.viewModel.request(activity.viewModel.slotsApi.slotsConfig, R.id.slots_config)

    }

    override fun onTick(millisUntilFinished: Long) {
        val timeString = BindingAdapters.formatTime(millisUntilFinished)
        activity.binding.countdownText.text = timeString
    }


}
