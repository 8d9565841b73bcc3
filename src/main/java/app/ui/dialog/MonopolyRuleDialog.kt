/*
 * Popup that shows a title, content and a custom button label from its arguments, and reports an
 * integer result to a Listener whenever it is dismissed. newInstance packs the four values under
 * the keys initView reads. initView fills the views and hands the skip and later buttons to
 * separate listener objects that receive this dialog. Because the report happens in onDismiss,
 * every dismissal path triggers it, not just a button press.
 */
package app.ui.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.ViewGroup
import app.databinding.ItemFrameBaseBinding
import app.mvvm.core.base.BaseFragment
import app.mvvm.core.base.BaseViewModel
import com.qr.quizking.R

class MonopolyRuleDialog : BaseFragment<ItemFrameBaseBinding, BaseViewModel>() {
    var listener: Listener? = null
    /**
     * Holds "PARAM_TYPE" once initView runs. It is null before that or when there are no
     * arguments, and 0 if the bundle lacks the key.
     */
    var result: Int? = null
    /**
     * Stays empty when "PARAM_BTTXT" is absent, and the later button then shows an empty label.
     */
    var buttonText = ""

    interface Listener {
        fun onResult(result: Int?)
    }

    companion object {
        fun newInstance(title: String, content: String, buttonText: String, type: Int): MonopolyRuleDialog {
            val fragment = MonopolyRuleDialog()
            val args = Bundle()
            args.putString("PARAM_TITLE", title)
            args.putString("PARAM_CONTENT", content)
            args.putString("PARAM_BTTXT", buttonText)
            args.putInt("PARAM_TYPE", type)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int = R.layout.monopoly_poptip
    override fun isCancelableOnTouchOutside(): Boolean = false
    override fun getWindowWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getDialogStyle(): Int = 1

    override fun initView() {
        if (parentFragment is Listener) {
            listener = parentFragment as Listener
        }
        arguments?.run {
            this.getString("PARAM_TITLE")?.let {
                binding.titleView.text = it
            }
            this.getString("PARAM_CONTENT")?.let {
                binding.contentView.text = it
            }
            result = this.getInt("PARAM_TYPE")
            this.getString("PARAM_BTTXT")?.let {
                buttonText = it
            }
        }
        binding.skipButton.setOnClickListener(SkipButtonListener(this))
        binding.laterButton.setOnClickListener(LaterButtonListener(this))
        // Set after the arguments block so that the button shows the value read from
        // "PARAM_BTTXT".
        binding.laterButton.text = buttonText
    }

    override fun onAttachContext(context: Context) {
        if (context is Listener) {
            listener = context
        }
    }

    /**
     * super runs first, then the listener gets result; with no listener the result is dropped.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onResult(result)
    }
}
