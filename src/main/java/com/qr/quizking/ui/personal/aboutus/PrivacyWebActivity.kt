/*
 * Shows the privacy policy page from the privacy_policy_url string in a WebView. initView sizes
 * the top spacer, wires the back image, applies the WebView settings and then loads the URL.
 */
package com.qr.quizking.ui.personal.aboutus

import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.webkit.WebSettings
import android.webkit.WebView
import app.init.AppBaseActivity
import app.init.ForceLogoutViewModel
import app.databinding.WebViewBinding
import app.ui.personal.center.aboutus.PrivacyWebBackClickListener
import com.gyf.immersionbar.ImmersionBar
import com.qr.quizking.R

class PrivacyWebActivity : AppBaseActivity<WebViewBinding, ForceLogoutViewModel>() {
    override val bindingVariableId: Int
        get() = 1

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.web_view
    }

    override fun initView() {
        // The divider acts as a spacer as tall as the status bar.
        binding.divider.layoutParams.height = ImmersionBar.getStatusBarHeight(this)
        binding.headerImage.setOnClickListener(PrivacyWebBackClickListener(this))

        //远程调试
        WebView.setWebContentsDebuggingEnabled((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
        binding.webView.removeJavascriptInterface("searchBoxJavaBridge_")
        val webSetting = binding.webView.settings
        //设置支持Javascript脚本
        webSetting.javaScriptEnabled = true

        //设置插件状态
        webSetting.pluginState = WebSettings.PluginState.ON

        //允许访问 Content Provider
        webSetting.allowContentAccess = true
        webSetting.databaseEnabled = true
        //设置DOM Storage缓存 (localerStrorage sessionStorage)
        webSetting.domStorageEnabled = true
        webSetting.useWideViewPort = true
        //设置webView推荐使用的窗口，使html界面自适应屏幕
        webSetting.loadWithOverviewMode = true

        webSetting.useWideViewPort = true

        webSetting.setSupportZoom(true)
        //不显示缩放控件
        webSetting.displayZoomControls = false


        //禁用缓存,加载最新网页
        webSetting.cacheMode = WebSettings.LOAD_NO_CACHE

        //设置可以访问文件
        webSetting.allowFileAccess = true


        //设置支持混合模式
        webSetting.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        webSetting.blockNetworkImage = false


        // Loaded last so the first request already uses every setting above.
        binding.webView.loadUrl(getString(R.string.privacy_policy_url))
    }
}
