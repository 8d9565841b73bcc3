/*
 * Shows a list of web ad entries and fetches it again every time the screen resumes. At the same
 * moment it shows a feed ad scene in primaryFrame. Items that arrive on itemEvent are handled by
 * WebAdItemObserver, and the close icon is handled by WebAdListCloseListener.
 */
package com.qr.quizking.ui.task.ad_web

import com.qr.quizking.R
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.gyf.immersionbar.ImmersionBar
import app.init.AppBaseActivity
import app.databinding.AbstractQuizResultBinding
import app.ui.adweb.AdWebViewModel
import app.ui.adweb.WebAdItemObserver
import app.ui.adweb.WebAdListCloseListener
import app.ad.scene.AdSceneManager as FeedAdManager

class WebAdListActivity : AppBaseActivity<AbstractQuizResultBinding, AdWebViewModel>() {

    @JvmField val analytics = lazy { FirebaseAnalytics.getInstance(this) }

    override fun layoutId(savedInstanceState: Bundle?): Int = R.layout.activity_web_ad_list

    override fun variableId(): Int = 1

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true) // 状态栏字体为深色
            .navigationBarDarkIcon(true) // 导航栏图标深色
            .init()
        // The spacer takes the status bar height so the content clears the bar.
        binding.dividerView.layoutParams.height = ImmersionBar.getStatusBarHeight(this)
        binding.iconView.setOnClickListener(WebAdListCloseListener(this))
    }

    override fun observeViewModel() {
        viewModel.events.itemEvent.observe(this, WebAdItemObserver(this))
    }

    override fun onResume() {
        super.onResume()
        // The request runs in onResume rather than loadData, so the list is fetched again on each
        // return to this screen.
        viewModel.launch(viewModel.adApi.getAdList(), R.id.ad_web_list)
        FeedAdManager.getInstance().showScene(FeedAdManager.SceneType.InteractionFeeds, this, binding.primaryFrame)
    }
}
