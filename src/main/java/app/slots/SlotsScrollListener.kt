/*
 * Requests the slots prize result whenever the reel list comes to rest. Only the change to the
 * idle scroll state triggers it, so each settle sends one slots_pride request, answered in
 * SlotsViewModel.onSuccess.
 */
package app.slots

import androidx.recyclerview.widget.RecyclerView
import com.qr.quizking.R
import com.qr.quizking.ui.task.slots.SuperSlotsActivity

class SlotsScrollListener(private val activity: SuperSlotsActivity) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            activity.viewModel.request(
                activity.viewModel.slotsApi.slotPride,
                R.id.slots_pride
            )
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
    }
}
