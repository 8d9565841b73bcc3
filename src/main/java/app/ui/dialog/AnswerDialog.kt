/*
 * Shows the outcome of an answered question as a dialog that cannot be cancelled or closed by an
 * outside touch. The win or loss header, the solved-level count and the players figure all come
 * from the arguments that newInstance stores. The listener is taken from the parent fragment in
 * initView, or from the host context in onAttachContext. The button passes the stored result to
 * DialogResultClickListener behind a click throttle, and a light image spins behind the header.
 */
package app.ui.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import com.qr.quizking.R
import app.ads.ClickThrottleListener
import app.databinding.AnswerDialogBinding
import com.qr.quizking.base.MyApplication
import app.mvvm.core.base.BaseFragment
import app.mvvm.core.base.BaseViewModel

class AnswerDialog : BaseFragment<AnswerDialogBinding, BaseViewModel>() {
    var listener: Listener? = null

    interface Listener {
        fun onAnswerClicked(result: Int)
    }

    companion object {
        fun newInstance(level: Int, rate: Int, result: Int): AnswerDialog {
            val dialog = AnswerDialog()
            val bundle = Bundle().apply {
                putInt("ANSWER_RESULT", result)
                putInt("ANSWER_LEVEL", level)
                putInt("ANSWER_RATE", rate)
            }
            dialog.arguments = bundle
            return dialog
        }

        const val DEFAULT_VALUE = 0
    }

    override fun initView() {
        if (parentFragment is Listener) {
            listener = parentFragment as Listener
        }
        setCancelable(false)
        setTouchOutsideCancelable(false)


        // Stays 0 when there are no arguments; in that case the header views are not set and the
        // button passes 0. A result of 1 shows the gold head, "great job" and "collect". Any other
        // value, such as 0 or 2, shows the loss head and "oops".
        var answerCorrectLose = DEFAULT_VALUE
        arguments?.let {
            answerCorrectLose = it.getInt("ANSWER_RESULT")
            if (answerCorrectLose==1){
                binding.ivHead.setImageResource(R.mipmap.head_jin)
                binding.tvTitle.text = getString(R.string.great_job)
                binding.tvTitle.setTextColor(Color.parseColor("#b24c00"))
                binding.tvButton.text = getString(R.string.collect)
            } else {
                binding.ivHead.setImageResource(R.mipmap.laopohead)
                binding.tvTitle.text = getString(R.string.oops)
                binding.tvTitle.setTextColor(Color.parseColor("#5f5f5f"))
                binding.tvButton.text = getString(R.string.gotIt2)
            }
        }

        arguments?.let {
            val answer = it.getInt("ANSWER_LEVEL")
            // The count is formatted into a string resource through the application context rather
            // than this fragment.
            binding.tvLevel.text = MyApplication.getInstance().getString(R.string.alreadySolved, answer)
        }

        arguments?.let {
            val answer = it.getInt("ANSWER_RATE")
            binding.tvRate.text = MyApplication.getInstance().getString(R.string.players_have, answer)
        }

        // The click handler is built once here, so it keeps the result read above even if
        // arguments change later.
        binding.tvButton.setOnClickListener(
            ClickThrottleListener(
                DialogResultClickListener(this, answerCorrectLose)))

        // The linear interpolator keeps the light turning at a constant speed instead of easing in
        // and out on each cycle.
        val operatingAnim =
            AnimationUtils.loadAnimation(activity, R.anim.rotate_amim)
        operatingAnim.interpolator = LinearInterpolator()
        binding.ivLight.startAnimation(operatingAnim)
    }

    override fun onAttachContext(context: Context) {
        if (context is Listener) {
            listener = context
        }
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.answer_dialog
    }

    override fun getDialogGravity(): Int {
        return Gravity.CENTER_HORIZONTAL
    }
}
