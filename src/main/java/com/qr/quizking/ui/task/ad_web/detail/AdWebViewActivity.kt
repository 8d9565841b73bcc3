package com.qr.quizking.ui.task.ad_web.detail

import android.net.http.SslError
import android.os.Bundle
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AlertDialog
import app.ad.web.AdWebTaskObserver
import app.ad.web.AdWebViewBackClickListener
import app.ad.web.AdWebViewCloseObserver
import app.ad.web.AdWebViewModel
import app.ad.web.GoldDoubleObserver
import app.ad.web.SslCancelListener
import app.ad.web.SslProceedListener
import app.databinding.AdWebviewBinding
import app.init.AppBaseActivity
import app.ui.dialog.WebAdTaskNotCompleteDialog
import com.qr.quizking.R

/**
 * The web-ad task page: shows the ad's page. A task (status 0) is paid once the user has stayed
 * `abcSS` seconds: leaving earlier shows WebAdTaskNotCompleteDialog, leaving later asks the server
 * for the task's reward, shown by AdWebTaskObserver.
 * Launchers pass KEY_URL, abcSS (seconds), id, gold and status; the interactive icons pass status 1.
 */
class AdWebViewActivity : AppBaseActivity<AdWebviewBinding, AdWebViewModel>(),
    WebAdTaskNotCompleteDialog.Listener {
    @JvmField var taskStatus = 1
    @JvmField var startTime = 0L
    @JvmField var endTime = 0L
    @JvmField var requiredSeconds = 0
    @JvmField var taskId = -1
    @JvmField var rewardAmount = 0
    private var url = ""

    override fun layoutId(savedInstanceState: Bundle?): Int = R.layout.activity_ad_webview

    override fun variableId(): Int = 1

    override fun initParam() {
        url = intent.getStringExtra("KEY_URL") ?: ""
        requiredSeconds = intent.getIntExtra("abcSS", 0)
        taskId = intent.getIntExtra("id", -1)
        rewardAmount = intent.getIntExtra("gold", 0)
        taskStatus = intent.getIntExtra("status", 1)
    }

    override fun setupWebView() {
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                // the stay is timed from the first page shown
                if (startTime == 0L) {
                    startTime = System.currentTimeMillis()
                }
            }

            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler, error: SslError?) {
                AlertDialog.Builder(this@AdWebViewActivity)
                    .setMessage(error?.toString())
                    .setPositiveButton(R.string.ok, SslProceedListener(handler))
                    .setNegativeButton(R.string.cancel, SslCancelListener(handler))
                    .show()
            }
        }
        binding.webView.loadUrl(url)
    }

    override fun observeViewModel() {
        viewModel.events.adTask.observe(this, AdWebTaskObserver(this))
        viewModel.events.goldDouble.observe(this, GoldDoubleObserver(this))
        viewModel.events.errorEvent.observe(this, AdWebViewCloseObserver(this))
    }

    // the not-finished dialog's cancel button gives up the task and leaves; its other buttons stay on the page
    override fun onRetry() {
        finish()
    }

    // the layout has no back view: the system back runs the page's back handling
    @Deprecated("system back")
    override fun onBackPressed() {
        AdWebViewBackClickListener(this).onClick(binding.webView)
    }
}
