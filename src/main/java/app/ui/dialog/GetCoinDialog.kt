/*
 * Non-cancelable dialog where tapping the root layout notifies a Listener and then dismisses. The
 * avatar click is handed to a separate listener object that receives this dialog. The Listener is
 * resolved from the parent fragment or, if it implements it, the attached context.
 */
package app.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import app.databinding.ConstraintBaseBinding
import app.mvvm.core.base.BaseFragment
import app.mvvm.core.base.BaseViewModel
import com.qr.quizking.R

class GetCoinDialog : BaseFragment<ConstraintBaseBinding, BaseViewModel>() {
    var listener: Listener? = null

    interface Listener {
        fun onCoinClaimed()
    }

    companion object {
        const val DEFAULT_CODE = 0
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int = R.layout.getcoin
    override fun isCancelableOnTouchOutside(): Boolean = false
    override fun getWindowWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getDialogStyle(): Int = 1

    override fun initView() {
        if (parentFragment is Listener) {
            listener = parentFragment as Listener
        }
        // Both flags are cleared, so neither a back press nor an outside touch cancels the dialog.
        isCancelable = false
        setOutsideCancelable(false)
        binding.avatarImage.setOnClickListener(FragmentDismissClickListener(this))
        // The claim callback runs before dismiss, so the listener is notified while the dialog is
        // still attached.
        app.mvvm.core.binding.BindingAdapters.setSingleClickListener(this.binding.rootLayout, 0L, {
            listener?.onCoinClaimed()
            dismiss()
        }, 1)
    }

    override fun onAttachContext(context: Context) {
        if (context is Listener) {
            listener = context
        }
    }
}
