/*
 * Tells the user that a web ad task is unfinished. A progress bar shows the game time against the
 * seconds value, and a text shows the gold reward followed by the flower string. All three values
 * arrive through newInstance arguments. The close, cancel and dismiss buttons each have their own
 * click listener, and the Listener comes from the parent fragment or from the attaching context.
 */
package app.ui.dialog

import android.content.Context
import android.os.Bundle
import app.databinding.PageBindingBase
import com.qr.quizking.R
import com.qr.quizking.base.MyApplication
import app.mvvm.core.base.BaseFragment
import app.mvvm.core.base.BaseViewModel

/**
 * 看web广告任务未完成弹框
 */
class WebAdTaskNotCompleteDialog : BaseFragment<PageBindingBase, BaseViewModel>() {

    @JvmField var listener: Listener? = null
    var seconds = 0
    var gold = 0
    var gameTime = 0

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.page_binding_base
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
        arguments?.let { seconds = it.getInt("PARAM_SECONDS") }
        arguments?.let { gold = it.getInt("PARAM_GOLD") }
        arguments?.let { gameTime = it.getInt("PARAM_GAME_TIME") }
        binding.closeButton.setOnClickListener(RatingDismissClickListener(this))
        binding.cancelButton.setOnClickListener(ProgressCancelClickListener(this))
        binding.dismissButton.setOnClickListener(SurveyDismissClickListener(this))
        // max is set before progress because ProgressBar clamps progress to max; with seconds 30
        // and gameTime 12 the bar is 40% full.
        binding.progressBar.max = seconds
        binding.progressBar.progress = gameTime
        // A gold value of 50 shows as +50 followed by the flower string.
        binding.goldText.text = "+${gold}${MyApplication.getInstance().getString(R.string.flower)}"
    }

    override fun onAttachContext(context: Context) {
        if (context is Listener) {
            listener = context
        }
    }


    override fun isCancelableOnTouchOutside(): Boolean {
        return false
    }

    interface Listener {
        fun onRetry()
    }

    companion object {
        const val DEFAULT_VALUE = 0
        @JvmStatic
        fun newInstance(seconds: Int, gold: Int, gameTime: Int): WebAdTaskNotCompleteDialog {
            val fragment = WebAdTaskNotCompleteDialog()
            val args = Bundle().apply {
                putInt("PARAM_GOLD", gold)
                putInt("PARAM_SECONDS", seconds)
                putInt("PARAM_GAME_TIME", gameTime)
            }
            fragment.arguments = args
            return fragment
        }
    }

}
