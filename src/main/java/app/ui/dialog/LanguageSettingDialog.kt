/*
 * Dialog that fills a title and content from optional arguments, records an integer type, and
 * hands its three buttons to separate listener objects that each receive this dialog. It is not
 * cancelled by an outside touch. Its Listener comes from the parent fragment or the attached
 * context, whichever assignment runs last. The fields are @JvmField, so Java callers see them as
 * plain public fields.
 */
package app.ui.dialog

import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.view.ViewGroup
import app.databinding.LanguageSettingBinding
import app.mvvm.core.base.BaseFragment
import app.mvvm.core.base.BaseViewModel
import com.qr.quizking.R

class LanguageSettingDialog : BaseFragment<LanguageSettingBinding, BaseViewModel>() {
    @JvmField var listener: Listener? = null
    @JvmField var type: Int? = null

    interface Listener {
        fun onOptionSelected(option: Int)
    }

    companion object {
        const val DEFAULT_CODE = 0
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int = R.layout.dialog_language_setting
    override fun getWindowWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun isCancelableOnTouchOutside(): Boolean = false
    override fun getDialogStyle(): Int = 1

    override fun initView() {
        if (parentFragment is Listener) {
            listener = parentFragment as Listener
        }
        // Title and content keep the layout's text when their keys are absent.
        arguments?.getString("PARAM_TITLE")?.let {
            binding.title.text = it
        }
        arguments?.getString("PARAM_CONTENT")?.let {
            binding.content.text = it
        }
        // type stays null without arguments. With arguments but no "PARAM_TYPE" key, getInt
        // returns 0.
        arguments?.let {
            type = it.getInt("PARAM_TYPE")
        }
        binding.choiceButton.setOnClickListener(ChoiceDismissClickListener(this))
        binding.numberButton.setOnClickListener(NumberPickClickListener(this))
        binding.pickerButton.setOnClickListener(
            PickerDismissClickListener(
                this
            )
        )
        // OR-ing adds the underline flag while keeping the flags already set on the button's
        // paint.
        binding.pickerButton.setPaintFlags(binding.pickerButton.paintFlags or Paint.UNDERLINE_TEXT_FLAG)
    }

    override fun onAttachContext(context: Context) {
        if (context is Listener) {
            listener = context
        }
    }
}
