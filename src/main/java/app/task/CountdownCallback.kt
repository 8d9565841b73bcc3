/*
 * Updates the timed task row that TaskItemBinder stores in timedTaskBinding as its countdown runs.
 * Each tick shows the remaining time, and finishing turns the subtitle into an enabled claim
 * button. While no row is bound, the safe calls make both methods do nothing.
 */
package app.task

import android.graphics.Color
import android.view.View
import app.ads.CountdownHelper
import com.qr.quizking.R
import com.qr.quizking.base.MyApplication
import app.mvvm.core.binding.BindingAdapters.formatTime

class CountdownCallback(private val binder: TaskItemBinder<*>) : CountdownHelper.TickListener {

    override fun onFinish() {
        binder.timedTaskBinding?.titleView?.visibility = View.GONE
        binder.timedTaskBinding?.subtitleView?.setEnabled(true)
        binder.timedTaskBinding?.subtitleView?.text =
            MyApplication.getInstance().resources.getString(R.string.button_claim)
        binder.timedTaskBinding?.subtitleView?.setTextColor(Color.parseColor("#FFFFFFFF"))
        binder.timedTaskBinding?.subtitleView?.setBackgroundResource(R.drawable.background_round_50)
    }

    /**
     * The binding is read again on every tick, so after a rebind the later ticks go to the new
     * row.
     */
    override fun onTick(millisUntilFinished: Long) {
        binder.timedTaskBinding?.subtitleView?.text = millisUntilFinished.formatTime()
    }
}
