package app.ui.dialog

import android.os.Bundle
import android.view.View
import app.ads.UserSession
import app.databinding.AbstractProgressBinding
import com.qr.quizking.R
import app.mvvm.core.base.BaseFragment2 as BaseFragment
import app.mvvm.core.base.BaseViewModel

/**
 * 有版本更新
 */
class UpgradeDialog : BaseFragment<AbstractProgressBinding, BaseViewModel>() {

    val whitelist = ArrayList<String>()
    val marketPackage = "com.android.vending"

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.abstract_progress
    }

    override fun getVariableId(): Int {
        return 1
    }

    override fun initView() {
        // Neither the back button nor a touch outside closes this dialog.
        isCancelable = false
        setCancelableOnTouchOutside(false)

        // Status 2 hides the close icon, leaving no close control on the dialog. Any other status
        // shows the icon and lets it dismiss.
        when (UserSession.instance.user.mustUpdateVersionStatus) {
            2 -> {
                binding.iconView.visibility = View.GONE
            }
            else -> {
                binding.iconView.visibility = View.VISIBLE
                binding.iconView.setOnClickListener(PromptDismissClickListener(this))
            }
        }
        binding.titleView.text = UserSession.instance.user.versionUpgradeDesc
        binding.captionView.text = UserSession.instance.user.latestVersion
        binding.subtitleView.setOnClickListener(UpdateLinkClickListener(this))
    }
}
