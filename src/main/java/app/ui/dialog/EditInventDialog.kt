/*
 * Bottom-sheet style input dialog that shows a hint built from a gold amount in the arguments. Its
 * clear and submit clicks go to separate listener objects that each receive this dialog. It is not
 * cancelled by an outside touch, and its Listener is taken from the parent fragment or the
 * attached context.
 */
package app.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import app.databinding.InputFormBinding
import app.ads.ClickThrottleListener
import app.mvvm.core.base.BaseFragment
import app.mvvm.core.base.BaseViewModel
import com.qr.quizking.R

class EditInventDialog : BaseFragment<InputFormBinding, BaseViewModel>() {

    var listener: Listener? = null
    /**
     * Stays -1 when the dialog has no arguments, and the hint then shows -1.
     */
    var gold = -1

    interface Listener {
        fun onTextEntered(text: String)
    }

    companion object {
        const val DEFAULT_CODE = 0
    }

    override fun getThemeRes(): Int = R.style.SingleInputBottomDialog
    override fun getLayoutId(savedInstanceState: Bundle?): Int = R.layout.input_form
    override fun getWindowWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getDialogStyle(): Int = 1

    override fun initView() {
        (arguments)?.run {
            // When arguments exist, "PARAM_GOLD" must hold an Int, because a missing key yields
            // null and the cast throws.
            gold = get("PARAM_GOLD") as Int
        }
        setOutsideCancelable(false)
        if (parentFragment is Listener) {
            listener = parentFragment as Listener
        }
        binding.clearIcon.setOnClickListener(PopupDismissClickListener(this))
        binding.hintText.text = getString(R.string.copy_points, gold)
        // The submit listener is wrapped in ClickThrottleListener, so clicks reach it only through
        // that wrapper.
        binding.counterText.setOnClickListener(
            ClickThrottleListener(
                InputSubmitClickListener(
                    this
                )
            )
        )
    }

    override fun onAttachContext(context: Context) {
        if (context is Listener) {
            listener = context
        }
    }
}
