/*
 * Builds the about screen: status-bar spacing, a back button, the version text, a title and a
 * throttled privacy row. It then fills the two login rows from UserSession.
 */
package com.qr.quizking.ui.personal.aboutus

import android.os.Bundle
import android.view.View
import app.init.AppBaseActivity
import app.init.ForceLogoutViewModel
import app.ads.ClickThrottleListener
import app.ads.UserSession
import app.databinding.BaseRootLayoutBinding as AboutUsBinding
import app.ui.personal.center.aboutus.AboutUsBackClickListener
import app.ui.personal.center.aboutus.PrivacyWebOpenClickListener
import app.apk.ApkInfo
import com.gyf.immersionbar.ImmersionBar
import com.qr.quizking.R

class AboutUsActivity : AppBaseActivity<AboutUsBinding, ForceLogoutViewModel>() {
    override val bindingVariableId: Int
        get() = 1

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.about_us
    }

    override fun initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).navigationBarDarkIcon(true).init()
        // The spacer takes the status bar's height so the header starts below the bar that
        // ImmersionBar has just set up.
        binding.statusBarSpace.layoutParams.height = ImmersionBar.getStatusBarHeight(this)
        binding.backImage.setOnClickListener(AboutUsBackClickListener(this))
        // The version name follows "V" and two spaces, e.g. "V  1.2.0".
        binding.versionText.text = "V  ${ApkInfo.getVersionName(this)}"
        binding.titleText.text = this.getString(R.string.company_info)
        // The privacy click goes through ClickThrottleListener before it reaches
        // PrivacyWebOpenClickListener.
        binding.privacyRow.setOnClickListener(ClickThrottleListener(PrivacyWebOpenClickListener(this)))

        // Three cases. When isCheckVersion is 1, the logout and account buttons are hidden and the
        // nickname texts are left untouched. Otherwise, a logged-in user sees the google row only
        // for loginType "google", and any other login type shows the other row. A logged-out user
        // gets the to_login text in both rows, with visibility left as the layout sets it.
        if (UserSession.getInstance().user.isCheckVersion == 1) {
            binding.logoutButton.visibility = View.GONE
            binding.accountButton.visibility = View.GONE
        } else if (UserSession.getInstance().isLoggedIn()) {
            if (UserSession.getInstance().user.loginType == "google") { // google 登录的
                binding.googleLoginRow.visibility = View.VISIBLE
                binding.otherLoginRow.visibility = View.GONE

                // The row for the active login type shows the nickname, and the other row offers
                // login.
                binding.nicknameGoogle.text = UserSession.getInstance().user.nickname
                binding.nicknameOther.text = this.getString(R.string.to_login)

            } else { // 其他方式登录的
                binding.googleLoginRow.visibility = View.GONE
                binding.otherLoginRow.visibility = View.VISIBLE

                binding.nicknameGoogle.text = this.getString(R.string.to_login)
                binding.nicknameOther.text = UserSession.getInstance().user.nickname
            }
        } else {
            binding.nicknameGoogle.text = this.getString(R.string.to_login)
            binding.nicknameOther.text = this.getString(R.string.to_login)
        }

        // Hidden in every case.
        binding.testApiView.visibility = View.GONE
    }
}
