/*
 * Shows a received number string beside a continuously rotating image, with the title image and
 * confirm label chosen by an integer type passed in through newInstance. Confirming dismisses the
 * dialog and hands the confirm label text to the Listener, so the caller can tell which label was
 * shown. The close button goes through CloseClickListener, and the listener is assigned only from
 * the attaching context.
 */
package app.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.TextView
import app.databinding.PrideNumBinding
import com.qr.quizking.R
import app.mvvm.core.base.BaseFragment
import app.mvvm.core.base.BaseViewModel

/**
 * 获得吉祥号提示框
 */
class PrideNumDialog : BaseFragment<PrideNumBinding, BaseViewModel>() {

    var listener: Listener? = null

    /**
     * Defaults to 0 when the argument is missing, since Bundle.getInt returns 0 for an absent key,
     * and 0 selects the first branch below.
     */
    var type: Int = 0
    var pride_num = ""
    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.pride_num
    }

    override fun getDialogStyle(): Int {
        return -1
    }

    override fun getVariableId(): Int {
        return 1
    }

    override fun initView() {
        arguments?.let {
            type = it.getInt("PARAM_TYPE")
        }
        arguments?.getString("PARAM_PRIDE")?.let {
            pride_num = it
        }
        binding.prideNumText.text = pride_num
        // Type 0 and every value other than 2 share the home_kylin label but differ in title
        // image; only 2 gets the dice_game_sunflower label.
        when(type){
            0 ->{
                binding.titleImage.setImageResource(R.mipmap.ginkgo_text)
                binding.confirmText.text = getString(R.string.home_kylin)
            }
            2 ->{
                binding.titleImage.setImageResource(R.mipmap.clock_text)
                binding.confirmText.text = getString(R.string.dice_game_sunflower)
            }
            else ->{
                binding.titleImage.setImageResource(R.mipmap.pride_text)
                binding.confirmText.text = getString(R.string.home_kylin)
            }
        }

        binding.closeButton.setOnClickListener(CloseClickListener(this))
        app.mvvm.core.binding.BindingAdapters.setSingleClickListener(binding.confirmText, 0L, { _: TextView ->
            dismiss()
            listener?.onConfirm(binding.confirmText.text.toString())
            Unit
        }, 1)
        val rotate = AnimationUtils.loadAnimation(activity, R.anim.rotate_amim)
        // The linear interpolator keeps the rotation at a constant speed, replacing any
        // interpolator set by the loaded animation.
        rotate.interpolator = LinearInterpolator()
        binding.rotateImage.startAnimation(rotate)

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
        fun onConfirm(text:String)
    }

    companion object {
        fun newInstance(type:Int,prideNum:String): PrideNumDialog {
            val fragment = PrideNumDialog()
                val args = Bundle()
                args.putInt("PARAM_TYPE", type)
                args.putString("PARAM_PRIDE", prideNum)
                fragment.arguments = args
            return fragment
        }
    }

}
