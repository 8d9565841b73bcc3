/*
 * Shows the version upgrade description and the latest version from UserSession in a dialog that
 * back press and outside taps cannot close, with the subtitle wired to UpdateLinkClickListener.
 * When mustUpdateVersionStatus is 2 the close logo is hidden, so the dialog offers no dismiss
 * control. Any other status shows the logo with PromptDismissClickListener.
 */
package app.ui.dialog

import android.os.Bundle
import android.view.View
import app.ads.UserSession
import app.databinding.AbstractProgressBinding
import com.qr.quizking.R
import app.mvvm.core.base.BaseFragment
import app.mvvm.core.base.BaseViewModel

/**
 * 有版本更新
 */
class UpgradeDialog : BaseFragment<AbstractProgressBinding, BaseViewModel>() {

    val whitelist = ArrayList<String>()
    /**
     * Package name of the Google Play Store app, exposed to Java as a plain field.
     */
    @JvmField val marketPackage = "com.android.vending"

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.abstract_progress
    }

    override fun getVariableId(): Int {
        return 1
    }

    override fun initView() {
        isCancelable = false
        setTouchOutsideCancelable(false)

        when (UserSession.instance.user.mustUpdateVersionStatus) {
            2 -> {
                binding.imvMiniLogo.visibility = View.GONE
            }
            else -> {
                binding.imvMiniLogo.visibility = View.VISIBLE
                binding.imvMiniLogo.setOnClickListener(PromptDismissClickListener(this))
            }
        }
        binding.title.text = UserSession.instance.user.versionUpgradeDesc
        binding.caption.text = UserSession.instance.user.latestVersion
        binding.subtitle.setOnClickListener(UpdateLinkClickListener(this))
    }

    companion object { const val DEFAULT_VALUE = 0 }
}
