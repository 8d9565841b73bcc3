/*
 * Hosts the customer-service web page taken from UserSession, plus two buttons that open
 * FeedListActivity and FeedbackActivity. initViews sizes the status-bar spacer, wires the buttons
 * and configures the WebView's settings. Only then does it load the URL, so every setting is in
 * place for the first request.
 */
package com.qr.quizking.ui.personal.help_center

import android.content.Intent
import android.os.Bundle
import android.webkit.WebSettings
import android.webkit.WebView
import com.gyf.immersionbar.ImmersionBar
import com.qr.quizking.R
import com.qr.quizking.ui.personal.feedback.FeedbackActivity
import com.qr.quizking.ui.personal.feedback.feed_list.FeedListActivity
import app.init.AppBaseActivity
import app.init.ForceLogoutViewModel
import app.databinding.WebPageBindingBase
import app.ads.UserSession
import app.help.ui.HelpCenterFinishListener
import app.mvvm.core.binding.BindingAdapters

class HelpCenterActivity : AppBaseActivity<WebPageBindingBase, ForceLogoutViewModel>() {

    override fun getPageMode() = 1

    override fun getLayoutId(savedInstanceState: Bundle?) = R.layout.activity_help_center

    override fun initViews() {

        binding.statusBar.layoutParams.height = ImmersionBar.getStatusBarHeight(this)

        binding.backButton.setOnClickListener(HelpCenterFinishListener(this))

        // Both navigation buttons use debounceClick with its default interval and start the target
        // activity without extras.
        BindingAdapters.debounceClick(binding.feedListButton) {
            val intent = Intent(this, FeedListActivity::class.java)
            startActivity(intent)
        }


        BindingAdapters.debounceClick(binding.feedbackButton) {
            val intent = Intent(this, FeedbackActivity::class.java)
            startActivity(intent)
        }

        // This is a static call, so it turns off remote debugging for every WebView in the
        // process, not just this one.
        WebView.setWebContentsDebuggingEnabled(false)

        // Removes any JavaScript interface registered under this name before the page loads; if
        // none exists, the call has no effect.
        binding.webview.removeJavascriptInterface("searchBoxJavaBridge_")

        val websetting = binding.webview.settings

        // 支持 JS
        websetting.javaScriptEnabled = true

        // 支持运行 Flash 插件
        websetting.pluginState = WebSettings.PluginState.ON

        // 允许访问 content URL
        websetting.allowContentAccess = true

        // 启用数据库存储
        websetting.databaseEnabled = true

        // 允许使用 Dom Storage
        websetting.domStorageEnabled = true

        // 宽屏显示
        websetting.useWideViewPort = true
        websetting.loadWithOverviewMode = true
        websetting.useWideViewPort = true

        // 设置是否支持缩放
        websetting.setSupportZoom(true)
        //android 不显示缩放按钮
        websetting.displayZoomControls = false

        //禁用缓存
        websetting.cacheMode = WebSettings.LOAD_NO_CACHE

        // 禁止访问文件
        websetting.allowFileAccess = false

        // 支持混合模式
        websetting.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        //是否加载网络图片 此属性会控制 HTML 中的 <img> 标签是否加载并显示图片 如果页面中包含大量图片，可以在需要的时候通过这个
        //方法来阻塞图片加载网络，从而提升网页显示速度 无论网络连接是什么类型，该属性默认为 false
        websetting.blockNetworkImage = false

        // The URL is read once, when initViews runs; a later change to the session's
        // customerServiceUrl does not reload the page.
        binding.webview.loadUrl(UserSession.instance.user.customerServiceUrl)

    }

}
