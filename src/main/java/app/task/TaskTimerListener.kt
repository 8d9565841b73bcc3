/*
 * Updates a task row's video binding from a countdown. Each tick writes the formatted time into
 * the subtitle view. On finish, it hides the title, enables the subtitle and restyles it as a
 * white-text download button. Every access is null-safe, so a missing binding is skipped.
 */
package app.task

import android.graphics.Color
import android.view.View
import app.ads.CountdownHelper.TickListener
import com.qr.quizking.R
import com.qr.quizking.base.MyApplication

class TaskTimerListener(
    val owner: TaskItemBinder<*>,
) : TickListener {
    override fun onTick(time: Long) {
        owner.videoTaskBinding?.subtitleView?.text = app.mvvm.core.binding.BindingAdapters.formatTime(time)
    }

    override fun onFinish() {
        owner.videoTaskBinding?.titleView?.visibility = View.GONE
        owner.videoTaskBinding?.subtitleView?.isEnabled = true
        owner.videoTaskBinding?.subtitleView?.text = MyApplication.getInstance().getResources().getString(R.string.download)
        owner.videoTaskBinding?.subtitleView?.setTextColor(Color.parseColor("#FFFFFFFF"))
        owner.videoTaskBinding?.subtitleView?.setBackgroundResource(R.drawable.shape_download_button)
    }
}
