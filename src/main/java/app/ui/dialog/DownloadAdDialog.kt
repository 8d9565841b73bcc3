/*
 * Shows a non-cancelable reward prompt whose content depends on the diamond and gold amounts
 * passed in the arguments. initView picks the reward case, fills the counts and wires two buttons.
 * Confirm reports to a Listener and then dismisses, while cancel only dismisses. The Listener
 * comes from the parent fragment or the attached context, whichever assignment runs last.
 */
package app.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import app.databinding.DownloadAdBinding
import app.mvvm.core.base.BaseFragment
import app.mvvm.core.base.BaseViewModel
import com.qr.quizking.R

class DownloadAdDialog : BaseFragment<DownloadAdBinding, BaseViewModel>() {
    var listener: Listener? = null

    interface Listener {
        fun onConfirm()
    }

    companion object {
        const val DEFAULT_CODE = 0
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int = R.layout.download_ad
    override fun isCancelableOnTouchOutside(): Boolean = false
    override fun getWindowWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getDialogStyle(): Int = 1

    override fun initView() {
        isCancelable = false
        if (parentFragment is Listener) {
            listener = parentFragment as Listener
        }
        // Missing arguments or missing keys give 0 for both amounts.
        val diamond: Int = arguments?.getInt("PARAM_DIAMOND") ?: 0
        val gold: Int = arguments?.getInt("PARAM_GOLD") ?: 0

        binding.titleText.text = getString(com.qr.quizking.R.string.need_down_ad_tip)

        // Example: diamond 5 and gold 10 give the combined case with count 0, which the else
        // branch below shows as "+10" and "+5". Diamond 0 and gold 0 fall through to the gold case
        // with count 0.
        val (rewardType, rewardCount) = when {
            diamond > 0 && gold > 0 -> "TYPE_GOLD_DIAMOND" to 0
            diamond > 0 -> "TYPE_DIAMOND" to diamond
            else -> "TYPE_GOLD" to gold
        }

        when (rewardType) {
            "TYPE_GOLD" -> {
                binding.goldIconView.visibility = View.GONE
                binding.goldLayout.visibility = View.GONE
                binding.goldCountText.text = rewardCount.toString()
            }
            "TYPE_DIAMOND" -> {
                binding.diamondIconView.visibility = View.GONE
                binding.goldLayout.visibility = View.GONE
                binding.diamondCountText.text = rewardCount.toString()
            }
            else -> {
                binding.goldCountText.text = "+$gold"
                binding.diamondCountText.text = "+$diamond"
            }
        }

        // The listener is told before dismiss, so it runs while the dialog is still shown. With no
        // listener the click just closes the dialog.
        binding.confirmButton.setOnClickListener {
            listener?.onConfirm()
            dismiss()
        }

        binding.cancelButton.setOnClickListener { dismiss() }
    }

    override fun onAttachContext(context: Context) {
        if (context is Listener) {
            listener = context
        }
    }
}
