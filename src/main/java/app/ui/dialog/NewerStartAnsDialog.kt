/*
 * Tells a new user how many novice questions to answer and shows the login reward amount as a row
 * of digit images, one ImageView per character of the number. The OK text is wired to
 * OkClickListener. Any dismissal calls the Listener's onClose, and the listener comes from the
 * parent fragment or from the attaching context.
 */
package app.ui.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.widget.ImageView
import app.ads.UserSession
import app.databinding.RowBinding
import com.qr.quizking.R
import app.mvvm.core.base.BaseFragment
import app.mvvm.core.base.BaseViewModel

/**
 * 新手开始答题弹框
 */
class NewerStartAnsDialog : BaseFragment<RowBinding, BaseViewModel>() {

    var listener: Listener? = null

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.row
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
        binding.titleText.text = getString(
            R.string.home_ginkgo,
            UserSession.instance.user.noviceQuestionsNumber
        )
        binding.bottomText.setOnClickListener(OkClickListener(this))
        val rewards = UserSession.instance.user.loginRewards
        val rewardsContent = rewards.toString()
        // Clearing first keeps the row from holding digits left over from an earlier pass when
        // initView runs again on the same binding.
        if (binding.contentLayout != null) {
            binding.contentLayout.removeAllViews()
        }

        // one image per digit of the reward amount
        for (i in rewardsContent.indices) {
            // Each character selects a mipmap named home_<char>, so a reward of 250 loads home_2,
            // home_5 and home_0 in that order; getIdentifier returns 0 when no resource has that
            // name.
            val c = rewardsContent.subSequence(i, i + 1)
            val rewardImg = ImageView(activity)
            activity?.let {
                rewardImg.setImageResource(
                    it.resources.getIdentifier(
                        "home_$c",
                        "mipmap",
                        it.packageName
                    )
                )
            }
            binding.contentLayout.addView(rewardImg)
        }
    }

    override fun onAttachContext(context: Context) {
        if (context is Listener) {
            listener = context
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onClose()
    }


    override fun isCancelableOnTouchOutside(): Boolean {
        return false
    }

    interface Listener {
        fun onClose()
    }

}
