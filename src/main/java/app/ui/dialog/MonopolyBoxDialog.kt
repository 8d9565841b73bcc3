/*
 * Dialog that carries a gold amount, which is set through newInstance and read back in initView.
 * Its image and text clicks go to separate listener objects that receive this dialog along with
 * its public fields. Outside touches do not cancel it, and the Listener is taken from the parent
 * fragment or the attached context.
 */
package app.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import app.databinding.BaseImageTextBinding
import app.mvvm.core.base.BaseFragment
import app.mvvm.core.base.BaseViewModel
import com.qr.quizking.R

class MonopolyBoxDialog : BaseFragment<BaseImageTextBinding, BaseViewModel>() {
    @JvmField var listener: Listener? = null
    /**
     * Stays 0 when there are no arguments; getInt also returns 0 if the key is missing.
     */
    @JvmField var gold = DEFAULT_CODE

    interface Listener {
        fun onBoxChosen(boxNumber: Int)
    }

    companion object {
        const val DEFAULT_CODE = 0

        /**
         * Puts gold under "PARAM_GOLD", the key initView reads, so the value travels with the
         * arguments bundle when the fragment is recreated.
         */
        fun newInstance(gold: Int): MonopolyBoxDialog {
            val fragment = MonopolyBoxDialog()
            val args = Bundle()
            args.putInt("PARAM_GOLD", gold)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int =
        R.layout.monopoly_item_image_complex

    override fun isCancelableOnTouchOutside(): Boolean = false
    override fun getWindowWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getDialogStyle(): Int = 1

    override fun initView() {
        if (parentFragment is Listener) {
            listener = parentFragment as Listener
        }
        arguments?.run {
            gold = getInt("PARAM_GOLD")
        }

        binding.imageView.setOnClickListener(AlertDismissClickListener(this))
        binding.textView.setOnClickListener(ResultDismissClickListener(this))
    }

    override fun onAttachContext(context: Context) {
        if (context is Listener) {
            listener = context
        }
    }
}
