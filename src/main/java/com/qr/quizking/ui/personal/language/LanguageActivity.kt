/*
 * Lets the user pick an app language from a set of option views and restarts the app when the
 * choice changes. initView builds one LanguageOption per TextView with an integer tag and disables
 * the option whose tag equals the current language id. It wraps each option's click in a throttled
 * listener built from the option and this activity. When onOptionSelected gets the current id it
 * just closes the screen. A different id is applied and stored, a launcher start in a fresh task
 * is posted through the view model, and every activity on the application's stack is finished.
 */
package com.qr.quizking.ui.personal.language

import com.qr.quizking.R
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.google.firebase.analytics.FirebaseAnalytics
import com.gyf.immersionbar.ImmersionBar
import com.qr.quizking.base.MyApplication
import com.qr.quizking.ui.launcher.LauncherActivity
import app.init.AppBaseActivity
import app.databinding.LanguageBinding
import app.ads.ClickThrottleListener
import app.ads.UserSession
import app.apk.AppUtils
import app.ui.dialog.LanguageSettingDialog
import app.invite.placeholder.LanguageFinishListener
import app.invite.placeholder.LanguageSwitchClickListener
import app.invite.placeholder.PlaceholderViewModel
import app.mvvm.core.binding.BindingAdapters

class LanguageActivity : AppBaseActivity<LanguageBinding, PlaceholderViewModel>
    (), LanguageSettingDialog.Listener {

    @JvmField val analytics = lazy { FirebaseAnalytics.getInstance(this) }

    override fun layoutId(savedInstanceState: Bundle?): Int = R.layout.activity_language

    override fun variableId(): Int = 1

    override fun initView() {
        // Sizes the placeholder view to the status bar height so the content below starts under
        // the bar.
        binding.statusBar.layoutParams.height = ImmersionBar.getStatusBarHeight(this)
        binding.backButton.setOnClickListener(LanguageFinishListener(this))

        val languageViews = listOf(
            LanguageOption(binding.tvChinese, 999, R.string.language_chinese),
            LanguageOption(binding.tvEnglish, 0, R.string.language_english),
            LanguageOption(binding.tvIndia, 1, R.string.language_hindi),
            LanguageOption(binding.tvThai, 4, R.string.language_thai),
            LanguageOption(binding.tvPortuguese, 3, R.string.language_portuguese),
            LanguageOption(binding.tvPhilippines, 5, R.string.language_filipino),
        )

        for (languageView in languageViews) {
            // The option tagged 999 is made visible only when the user's country is also 999;
            // otherwise its visibility stays as the layout sets it.
            if (languageView.tag == 999 && UserSession.getInstance().getUser().country == 999) {
                languageView.view.visibility = View.VISIBLE
            }

            // The current language cannot be picked again; for example, with language id 4 only
            // the Thai option is disabled.
            languageView.view.isEnabled = AppUtils.getLanguageId() != languageView.tag
            languageView.view.setOnClickListener(
                ClickThrottleListener(
                    LanguageSwitchClickListener(
                        languageView,
                        this
                    )
                )
            )
        }
    }

    override fun onOptionSelected(position: Int) {
        // position uses the same id space as the option tags, so picking the active language only
        // closes the screen.
        if (AppUtils.getLanguageId() == position) {
            finish()
        } else {
            AppUtils.setLanguage(application, position)
            BindingAdapters.putInt(MyApplication.getInstance(), "sp_key_lang_id", position)
            // Restart from the launcher in a fresh task
            val localBaseViewModel = viewModel
            // NEW_TASK together with CLEAR_TASK makes the launcher the root of a new task and
            // drops the old back stack.
            val map = HashMap<String, Any>()
            map["CLASS"] = LauncherActivity::class.java
            map["FLAGS"] = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            localBaseViewModel.uiChange.startActivityEvent.postValue(map)
            val myApplication = MyApplication.getInstance()
            // Clearing the list after finishing each activity keeps the stack from holding
            // references to activities that are already finished.
            for (activity in myApplication.activityStack) {
                activity.finish()
            }
            myApplication.activityStack
                .clear()
        }
    }

    /**
     * Pairs an option's view with its language id and a label string resource.
     */
    class LanguageOption(
        val view: TextView,
        val tag: Int,
        val labelRes: Int
    )
}
