/*
 * Hosts a WebView that loads the address passed in the KEY_URL extra and lets the loaded page
 * report a bind outcome through a JavaScript object named PWA. setupViews configures the WebView,
 * wipes its history, form data, cache and cookies, then installs a progress listener and the
 * bridge. On success the bridge posts a BindWebResultRunnable on the UI thread; on failure it
 * shows a toast. Both outcomes are logged to analytics. WithdrawActivity opens this screen for
 * result with request code 33 and reads KEY_UUID from the returned intent.
 */
package com.qr.quizking.ui.web

import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import toast.ToastUtil
import com.google.firebase.analytics.FirebaseAnalytics
import app.mvvm.core.base.BaseActivity
import app.ads.Logger as ErrorReporter
import com.qr.quizking.R
import app.viewmodel.BindWebResultRunnable
import app.databinding.WebBinding
import app.viewmodel.ApplicationViewModel

class BindWebActivity : BaseActivity<WebBinding, ApplicationViewModel>() {
    val logger = ErrorReporter(BindWebActivity::class.java.simpleName)
    val analytics by lazy { FirebaseAnalytics.getInstance(this) }
    override val loadType = 1

    override fun getLayoutId(savedInstanceState: Bundle?) = R.layout.activity_web

    override fun initData() {
        // If the extra is missing, nothing is loaded and the WebView stays blank.
        intent.getStringExtra("KEY_URL")?.let {
            binding.webview.loadUrl(it)
        }
    }

    override fun setupViews() {
        binding.webview.apply {
            // Any exception thrown here is only printed, so the chrome client and the bridge below
            // are still installed.
            try {
                settings.apply {
                    setSupportMultipleWindows(true)
                    blockNetworkLoads = false
                    javaScriptEnabled = true
                    pluginState = WebSettings.PluginState.ON
                    allowContentAccess = true
                    databaseEnabled = true
                    domStorageEnabled = true
                    useWideViewPort = true
                    loadWithOverviewMode = true
                    useWideViewPort = true
                    setSupportZoom(true)
                    displayZoomControls = false
                    allowFileAccess = false
                    // Plain-http resources on an https page are refused.
                    mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
                    blockNetworkImage = false
                    javaScriptCanOpenWindowsAutomatically = true
                    setRenderPriority(WebSettings.RenderPriority.HIGH)
                    // With the cache cleared below as well, every visit fetches the page afresh.
                    cacheMode = WebSettings.LOAD_NO_CACHE
                }
                isVerticalScrollBarEnabled = false
                scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
                isFocusable = true
                clearHistory()
                clearFormData()
                clearCache(true)
                // Cookies are accepted, but all existing ones are removed so the page starts
                // without an earlier session.
                CookieManager.getInstance().apply {
                    setAcceptCookie(true)
                    removeSessionCookie()
                    removeAllCookie()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        binding.webview.setWebChromeClient(object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                // The bar hides before the load completes: at 71 it is gone, while at 70 it is
                // still shown.
                binding.progressBar.visibility =
                    if (newProgress > 70) View.GONE else View.VISIBLE
            }
        })
        // The page calls this object as window.PWA, for example window.PWA.bindSuc(id).
        binding.webview.addJavascriptInterface(JsBridge(), "PWA")
    }

    // Called by the binding page through the "PWA" JavaScript object.
    inner class JsBridge {
        /**
         * JavascriptInterface methods run on a WebView background thread, which is why the result
         * runnable is sent through runOnUiThread.
         */
        @JavascriptInterface
        fun bindSuc(uuid: String?) {
            logger.report("PageSmile bind success $uuid")
            runOnUiThread(BindWebResultRunnable(uuid, this@BindWebActivity))
            analytics.logEvent("PageSmile绑定成功", null)
        }

        @JavascriptInterface
        fun bindFail(message: String?) {
            logger.report()
            ToastUtil.show(getString(R.string.PageSmile_bind_failed))
            // A null message is stored as a null "reason" value.
            analytics.logEvent("PageSmile绑定失败", Bundle().apply {
                putString("reason", message)
            })
        }
    }
}
