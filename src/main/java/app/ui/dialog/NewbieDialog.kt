/*
 * Shows the new-user login reward in gradient-painted text, a formatted reward tip and the user's
 * home ID, all read from UserSession. The accept and reject buttons are handled by separate click
 * listeners. Whenever the dialog is dismissed, it reports the current result flag to a Listener
 * taken from the parent fragment or from the attaching context.
 */
package app.ui.dialog

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import app.ads.UserSession
import app.apk.NumberFormatter
import app.databinding.NewbieBinding
import com.qr.quizking.R
import app.mvvm.core.base.BaseFragment
import app.mvvm.core.base.BaseViewModel

/**
 * 新手还不同奖励弹框
 */
class NewbieDialog : BaseFragment<NewbieBinding, BaseViewModel>() {

    var listener: Listener? = null
    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.newbie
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
        binding.rewardText.text = UserSession.instance.user.loginRewards.toString()
        // The gradient runs vertically from y=0 to the text size, so at a 48px text size the
        // colour change spans 48px from top to bottom; CLAMP keeps the end colours beyond that
        // range.
        val shader = LinearGradient(
            0f,
            0f,
            0f,
            binding.rewardText.paint.textSize,
            Color.parseColor("#FFFFE375"),
            Color.parseColor("#FFFFAB49"),
            Shader.TileMode.CLAMP
        )
        binding.rewardText.paint.shader = shader
        binding.rejectButton.setOnClickListener(RejectClickListener(this))
        binding.acceptButton.setOnClickListener(AcceptClickListener(this))
        val rewardPride = UserSession.instance.user.loginRewards
        binding.rewardTipText.text = getString(R.string.fate, NumberFormatter.formatCurrency(
            rewardPride
        ).toString())
        binding.idText.text = "ID:" + UserSession.instance.user.homeId

    }

    override fun onAttachContext(context: Context) {
        if (context is Listener) {
            listener = context
        }
    }

    /**
     * Starts false; onDismiss passes whatever value it holds at the moment of dismissal.
     */
    var result = false
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onResult(result)
    }

    override fun isCancelableOnTouchOutside(): Boolean {
        return false
    }

    interface Listener {
        fun onResult(result: Boolean)
    }

}
