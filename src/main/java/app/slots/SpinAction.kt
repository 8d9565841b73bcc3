/*
 * Handles a spin by disabling the spin button, which the countdown listener re-enables, and then
 * advancing the reels through SuperSlotsActivity.advanceReels.
 */
package app.slots

import com.qr.quizking.ui.task.slots.SuperSlotsActivity

class SpinAction(private val activity: SuperSlotsActivity) :
    (Int) -> Unit {

    override fun invoke(p1: Int) {
        activity.binding.spinButton.isEnabled = false
        SuperSlotsActivity.advanceReels(activity)
    }
}
