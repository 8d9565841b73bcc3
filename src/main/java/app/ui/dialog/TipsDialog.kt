/*
 * Shows a title, content text and a single button label taken from its arguments. It can also run
 * an optional countdown of whole seconds through CountdownHelper, whose ticks update the content
 * text via TipsCountdownListener. Every dismissal stops the timer and calls the Listener's
 * onConfirm with the current type, which the countdown sets to 10001 when it runs out. The icon
 * and button are wired to NoticeDismissClickListener and ConfirmCallbackClickListener.
 */
package app.ui.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import app.ads.CountdownHelper
import app.databinding.BaseIconBinding
import com.qr.quizking.R
import app.mvvm.core.base.BaseFragment
import app.mvvm.core.base.BaseViewModel

/**
 * 提示弹框
 */
class TipsDialog : BaseFragment<BaseIconBinding, BaseViewModel>() {

    var buttonText: String = ""
    var type: Int? = null
    var listener: TipsDialog.Listener? = null
    var countdown: Int = 0
    /**
     * Lazy, so it is built on first access; onDismiss touches it, so it is created even when no
     * countdown was started.
     */
    val countdownTimer by lazy { CountdownHelper(1000L, 1000L, TipsCountdownListener(this)) }
    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.base_icon
    }

    override fun getDialogStyle(): Int {
        return -1
    }

    override fun getVariableId(): Int {
        return 1
    }

    override fun initView() {
        if (parentFragment is Listener) {
            listener = parentFragment as Listener
        }
        arguments?.getString("PARAM_TITLE")?.let {
            binding.valueText.text = it
        }
        arguments?.getString("PARAM_CONTENT")?.let {
            binding.titleText.text = it
        }
        // type becomes 0 when arguments exist without PARAM_TYPE, and stays null only when there
        // are no arguments at all.
        arguments?.let { type = it.getInt("PARAM_TYPE") }
        // The key spelling PARAM_COUNTDOWM must match the one written in newInstance.
        arguments?.let { countdown = it.getInt("PARAM_COUNTDOWM") }
        arguments?.getString("PARAM_BTTXT")?.let {
            buttonText = it
        }

        binding.iconImage.setOnClickListener(NoticeDismissClickListener(this))
        binding.subtitleText.setOnClickListener(ConfirmCallbackClickListener(this))
        binding.subtitleText.text = buttonText
        if (countdown != 0){
            // Seconds are converted to milliseconds, so a countdown of 30 gives a duration of
            // 30000.
            countdownTimer.duration = countdown * 1000L
            countdownTimer.resume()
        }
    }

    override fun onAttachContext(context: Context) {
        if (context is Listener) {
            listener = context
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        countdownTimer.stop()
        listener?.onConfirm(type)
    }

    override fun isCancelableOnTouchOutside(): Boolean {
        return false
    }

    interface Listener {
        fun onConfirm(type: Int?)
        fun onCancel2()
    }

    companion object {
        fun newInstance(
            title: String?,
            content: String?,
            bttxt:String?,
            type:Int = 0,
            countdown:Int = 0
        ): TipsDialog {
            val fragment = TipsDialog()
            val args = Bundle()
            args.putString("PARAM_TITLE", title)
            args.putString("PARAM_CONTENT", content)
            args.putString("PARAM_BTTXT",bttxt)
            args.putInt("PARAM_TYPE", type)
            args.putInt("PARAM_COUNTDOWM", countdown)
            fragment.arguments = args
            return fragment
        }
    }

}
