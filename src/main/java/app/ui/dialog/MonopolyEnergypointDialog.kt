/*
 * Confirmation dialog that shows a gold amount, passed in through newInstance, using the gold_plus
 * format string. Its cancel, confirm and close buttons go to three separate listener objects that
 * each receive this dialog. It is full width, is not cancelled by an outside touch, and gets its
 * Listener from the parent fragment or the attached context.
 */
package app.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import app.databinding.MonopolyEnergypointBinding
import app.mvvm.core.base.BaseFragment
import app.mvvm.core.base.BaseViewModel
import com.qr.quizking.R

class MonopolyEnergypointDialog : BaseFragment<MonopolyEnergypointBinding, BaseViewModel>() {
    var listener: Listener? = null
    /**
     * Stays 0 unless "PARAM_GOLD" was supplied; getInt returns 0 for a missing key as well.
     */
    var gold: Int = DEFAULT_CODE

    interface Listener {
        fun onConfirm()
    }

    companion object {
        const val DEFAULT_CODE = 0

        fun newInstance(gold: Int): MonopolyEnergypointDialog {
            val fragment = MonopolyEnergypointDialog()
            val args = Bundle()
            args.putInt("PARAM_GOLD", gold)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int = R.layout.monopoly_energypoint
    override fun isCancelableOnTouchOutside(): Boolean = false
    override fun getWindowWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getDialogStyle(): Int = 1

    override fun initView() {
        if (parentFragment is Listener) {
            listener = parentFragment as Listener
        }

        (arguments)?.run {
            gold = getInt("PARAM_GOLD")
        }

        // Example: newInstance(50) formats the gold_plus string with 50, while a dialog built
        // without arguments formats it with 0.
        binding.goldText.text = getString(R.string.gold_plus, gold)
        binding.cancelButton.setOnClickListener(CancelButtonListener(this))
        binding.confirmButton.setOnClickListener(ConfirmDialogClickListener2(this))
        binding.closeButton.setOnClickListener(SheetDismissClickListener(this))
    }

    override fun onAttachContext(context: Context) {
        if (context is Listener) {
            listener = context
        }
    }
}
