/*
 * Shows a dialog that back press and outside taps cannot close, puts a fixed download-tips
 * headline above a content panel, and asks AdSceneManager to render the ViewTasksAD scene into
 * that panel. The close icon is handled by DialogCloseListener. The Listener is taken from the
 * parent fragment or from the attaching context.
 */
package app.ui.dialog

import android.content.Context
import android.os.Bundle
import app.ad.scene.AdSceneManager
import app.databinding.BaseAdBinding
import com.qr.quizking.R
import app.mvvm.core.base.BaseFragment
import app.mvvm.core.base.BaseViewModel

/**
 * 原生广告dialog
 */
class NativeAdDialog : BaseFragment<BaseAdBinding, BaseViewModel>() {

    var listener: Listener? = null

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.base_ad
    }

    override fun getDialogStyle(): Int {
        return -1
    }

    override fun getVariableId(): Int {
        return 1
    }

    override fun initView() {
        isCancelable = false
        if (parentFragment is Listener) {
            listener = parentFragment as Listener
        }
        arguments?.getInt("PARAM_GOLD")
        binding.headlineText.text = getString(R.string.dialog_download_tips)
        binding.iconImage.setOnClickListener(DialogCloseListener(this))
        // The ad scene is only requested while the fragment has an activity; otherwise the content
        // panel stays empty.
        activity?.let { act ->
            AdSceneManager.getInstance().showScene(AdSceneManager.SceneType.ViewTasksAD, act, binding.contentPanel)
        }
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
        fun onAdClosed()
    }
}
