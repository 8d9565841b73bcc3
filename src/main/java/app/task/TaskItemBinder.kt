/*
 * Binds task rows in a RecyclerView and, for rows using ProgressStateBinding, styles the subtitle
 * button from the task's type and status. Types 5 and 9 each keep the most recently bound binding
 * in a field and share one lazily created countdown per adapter, restarted from the task's
 * videoTime in seconds. CountdownCallback updates timedTaskBinding on each tick and at finish.
 * Type 13 rows show a reward text built from contentNum, and bindings of other classes get only
 * the base binding.
 */
package app.task

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import android.graphics.Color
import android.view.View
import app.databinding.ProgressStateBinding
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter
import app.ads.CountdownHelper
import com.qr.quizking.R
import com.qr.quizking.base.MyApplication

class TaskItemBinder<T> : BindingRecyclerViewAdapter<T>() {

    /**
     * Overwritten by each bind of a type 5 row, so only the latest such row is kept.
     */
    var videoTaskBinding: ProgressStateBinding? = null
    /**
     * Overwritten by each bind of a type 9 row; CountdownCallback writes into whichever binding is
     * held here.
     */
    var timedTaskBinding: ProgressStateBinding? = null

    /**
     * Created on first use, so an adapter that never binds a counting type 5 row never builds it;
     * a single instance serves every such row.
     */
    private val videoCountdown by lazy {
        CountdownHelper(1000, 1000, TaskTimerListener(this))
    }

    private val timedCountdown by lazy {
        CountdownHelper(1000, 1000, CountdownCallback(this))
    }

    override fun onBindBinding(
        binding: ViewDataBinding,
        position: Int,
        @LayoutRes layoutId: Int,
        viewType: Int,
        item: T,
    ) {
        super.onBindBinding(binding, position, layoutId, viewType, item)
        if (binding !is ProgressStateBinding) return
        // Enabled by default; the branches below disable it for collected or still-counting rows.
        binding.subtitleView.setEnabled(true)
        // Items bound with a ProgressStateBinding must be TaskItemViewModel, or this cast
        // throws ClassCastException.
        val task = item as TaskItemViewModel
        // For type 5, videoTime 0 with status 1 shows the enabled unclaimed label, and status 3
        // shows the disabled collected label. Any other state greys the button and restarts the
        // countdown.
        if (task.content.get()?.type == 5) {
            videoTaskBinding = binding
            val videoTime = task.content.get()?.videoTime
            // videoTime is nullable, so a null time never matches 0 and falls through to the other
            // branches.
            if (videoTime == 0 && task.content.get()?.status == 1) {
                binding.titleView.visibility = View.GONE
                binding.subtitleView.setEnabled(true)
                binding.subtitleView.text =
                    MyApplication.getInstance().resources.getString(R.string.button_unclaimed)
                binding.subtitleView.setTextColor(Color.parseColor("#FFFFFFFF"))
                binding.subtitleView.setBackgroundResource(R.drawable.background_round_50)
            } else {
                if (task.content.get()?.status == 3) {
                    binding.titleView.visibility = View.GONE
                    binding.subtitleView.setEnabled(false)
                    binding.subtitleView.text =
                        MyApplication.getInstance().resources.getString(R.string.button_collected)
                    binding.subtitleView.setTextColor(Color.parseColor("#FF666666"))
                    binding.subtitleView.setBackgroundResource(R.drawable.background_round_666666_50)
                } else {
                    binding.subtitleView.setEnabled(false)
                    binding.subtitleView.setTextColor(Color.parseColor("#FF666666"))
                    binding.subtitleView.setBackgroundResource(R.drawable.background_round_666666_50)
                    binding.titleView.visibility = View.VISIBLE
                    if (videoTime != null) {
                        // Converts seconds to milliseconds, so a videoTime of 30 gives 30000. A
                        // null videoTime leaves the countdown untouched while the button stays
                        // disabled.
                        videoCountdown.setDuration(videoTime * 1000L)
                        videoCountdown.resume()
                    }
                }
            }
        }
        // Type 9 follows the same pattern with one extra case: videoTime 0 with status 2 shows an
        // enabled claim label on a different background.
        if (task.content.get()?.type == 9) {
            timedTaskBinding = binding
            val videoTime = task.content.get()?.videoTime
            if (videoTime == 0 && task.content.get()?.status == 1) {
                binding.titleView.visibility = View.GONE
                binding.subtitleView.setEnabled(true)
                binding.subtitleView.text =
                    MyApplication.getInstance().resources.getString(R.string.button_collect)
                binding.subtitleView.setTextColor(Color.parseColor("#FFFFFFFF"))
                binding.subtitleView.setBackgroundResource(R.drawable.background_round_50)
            } else if (videoTime == 0 && task.content.get()?.status == 2) {
                binding.titleView.visibility = View.GONE
                binding.subtitleView.setEnabled(true)
                binding.subtitleView.text =
                    MyApplication.getInstance().resources.getString(R.string.button_claim)
                binding.subtitleView.setTextColor(Color.parseColor("#FFFFFFFF"))
                binding.subtitleView.setBackgroundResource(R.drawable.background_round_50_trans)
            } else {
                if (task.content.get()?.status == 3) {
                    binding.titleView.visibility = View.GONE
                    binding.subtitleView.setEnabled(false)
                    binding.subtitleView.text =
                        MyApplication.getInstance().resources.getString(R.string.button_collected)
                    binding.subtitleView.setTextColor(Color.parseColor("#FF666666"))
                    binding.subtitleView.setBackgroundResource(R.drawable.background_round_666666_50)
                } else {
                    binding.subtitleView.setEnabled(false)
                    binding.subtitleView.setTextColor(Color.parseColor("#FF666666"))
                    binding.subtitleView.setBackgroundResource(R.drawable.background_round_666666_50)
                    binding.titleView.visibility = View.VISIBLE
                    if (videoTime != null) {
                        // Each rebind resets the shared countdown's duration and resumes it.
                        // CountdownCallback then updates the row stored in timedTaskBinding just
                        // above.
                        timedCountdown.setDuration(videoTime * 1000L)
                        timedCountdown.resume()
                    }
                }
            }
        }
        // Type 13 changes only the background and text; the enabled state stays as set at the
        // start of the bind.
        if (task.content.get()?.type == 13) {
            binding.subtitleView.setBackgroundResource(R.drawable.background_round_50)
            binding.subtitleView.text = MyApplication.getInstance().resources.getString(
                R.string.collect_rewards,
                task.content.get()?.contentNum
            )
        }
    }
}
