/*
 * Hosts the Monopoly board game, which runs as a web page in a WebView and talks to native code
 * through the JsBridge object registered as jsObj. The page calls into the bridge, which either
 * starts ViewModel requests tagged with resource ids or opens dialogs and ads chosen by resultType
 * or a type string. Request results arrive through four LiveData observers, each constructed with
 * this activity. The public fields are the shared state the bridge and dialog callbacks read, and
 * they are public so code outside this class can set them. The dialog listener methods continue
 * the flow by making further requests or showing ads.
 */
package com.qr.quizking.ui.home.monopoly

import com.qr.quizking.R
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.qr.quizking.ui.task.ad_web.detail.AdWebViewActivity
import app.mvvm.core.binding.BindingAdapters.throttleClick
import app.init.AppBaseActivity
import app.databinding.MonopolyBinding
import app.ads.UserSession
import app.ad.scene.AdSceneController
import app.ad.scene.AdSceneController.AdScene
import app.ad.scene.AdSceneManager
import app.ad.scene.BannerManager
import app.ui.dialog.MonopolyBoxDialog
import app.ui.dialog.MonopolyEnergypointDialog
import app.ui.dialog.MonopolyRuleDialog
import app.quiz.ui.dialog.listeners.MonopolyRecordFragment
import app.quiz.ui.dialog.reward.RewardDialogFragment
import app.quiz.ui.dialog.steps.StepCountDialog
import app.monopoly.listeners.ActivityCloseListener
import app.monopoly.listeners.BoardItemRunnable
import app.monopoly.listeners.EnergyObserver
import app.monopoly.listeners.GameStartJsRunnable
import app.monopoly.listeners.GameStartRunnable
import app.monopoly.listeners.MonopolyBoardAdapter
import app.monopoly.listeners.MonopolyConfigObserver
import app.monopoly.listeners.MonopolyPrideObserver
import app.monopoly.listeners.MonopolyTipObserver
import app.apk.CachedStringHolder
import app.quiz.core.util.DensityUtils as DensityUtil
import toast.ToastUtil
import kotlin.random.Random

class MonopolyActivity : AppBaseActivity<MonopolyBinding, MonopolyBoardAdapter>(),
    MonopolyEnergypointDialog.Listener, MonopolyBoxDialog.Listener,
    StepCountDialog.StepCountListener,
    RewardDialogFragment.RewardDialogListener {

    /**
     * Read by the bridge methods and dialog callbacks below; until assigned, resultType and
     * feedsId are -1 and the amounts are 0.
     */
    @JvmField var currentGold: Int = 0
    @JvmField var goldAmount: Int = 0
    @JvmField var resultType: Int = -1
    @JvmField var contentText: String = ""
    @JvmField var pendingType: Int = -1
    @JvmField var feedsId: Int = -1

    companion object {
        const val DEFAULT_ACTIVITY_ARG = 0
    }

    /**
     * Created on the main thread, so posted runnables run there; onDestroy clears it so a pending
     * BoardItemRunnable cannot reach a destroyed activity.
     */
    private val handler = Handler()

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun getBindingVariable(): Int {
        return 1
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_monopoly
    }

    /**
     * Called from MonopolyEnergypointDialog; it uses the same result id, R.id.monopoly_energy, as
     * the video energy request in callCommon, so both responses carry the same tag.
     */
    override fun onConfirm() {
        viewModel.request(
            viewModel.monopolyApi
                .exchangeEnergy(),
            R.id.monopoly_energy
        )
    }

    /**
     * The chosen box type goes in as the second argument, where callResult passes currentGold.
     */
    override fun onBoxChosen(type: Int) {
        RewardDialogFragment.newInstance(
            0,
            type,
            AdSceneManager.SceneType.MonopolyFeeds,
            feedsId, getString(R.string.monopoly_button)
        ).showDialog(supportFragmentManager)
    }

    /**
     * doubleCloseInsert works as a percentage: Random.nextInt(0, 100) returns 0 to 99, so with a
     * value of 30 the ad shows for 30 of the 100 outcomes, 0 never shows it and 100 or more always
     * does. Nothing happens when gold is 0 or less.
     */
    override fun onRewardDoubled(type: Int, gold: Int) {
        if (gold > 0) {
            val interval = UserSession.getInstance().user.doubleCloseInsert
            if (Random.nextInt(0, 100) < interval) {
                AdSceneController.show(
                    AdScene.DoubleCloseScene,
                    this@MonopolyActivity
                ) { }
            }
        }
    }

    /**
     * The ad callback passes 1 when the rewarded video was watched to the end; only then is the
     * reward claimed with currentGold and feedsId, otherwise the user is told the video did not
     * finish.
     */
    override fun onRewardClaimed(type: Int, rewardType: Int) {
        AdSceneController.show(AdScene.MonopolyRewardVideo, this) {
            if (it == 1) {
                viewModel.request(
                    viewModel.monopolyApi.receiveReward(
                        11,
                        currentGold,
                        feedsId
                    ), R.id.monopoly_receive_reward
                )
            } else {
                ToastUtil.show(getString(R.string.reward_video_not_finished))
            }
        }
    }

    /**
     * Zero or negative steps are ignored. The board movement is posted 500 ms after the game-start
     * runnable so that the two run in that order.
     */
    override fun onStepSelected(step: Int) {
        if (step > 0) {
            runOnUiThread(GameStartJsRunnable(this))
            handler.postDelayed(
                BoardItemRunnable(this, step),
                500L
            )
        }
    }

    override fun setupWebView() {
        val mWebView: WebView = binding.webView
        // From Android P the spacer matches the real status bar height; older versions get a fixed
        // 10 dp.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            binding.viewStatusBar.layoutParams.height = ImmersionBar.getStatusBarHeight(this)
        } else {
            binding.viewStatusBar.layoutParams.height = DensityUtil.dip2px(10f)
        }
        // If applying these settings throws, the error is only printed and setup continues, so the
        // chrome client, bridge and page load below still happen.
        try {
            val webSettings: WebSettings = mWebView.settings
            webSettings.apply {
                setSupportMultipleWindows(true)
                setBlockNetworkLoads(false)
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
                allowFileAccess = true
                mixedContentMode = 0
                blockNetworkImage = false
                setJavaScriptCanOpenWindowsAutomatically(true)
                setRenderPriority(WebSettings.RenderPriority.HIGH)
            }
            mWebView.apply {
                isVerticalScrollBarEnabled = false
                scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
                isFocusable = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                // The bar hides once progress passes 70: 71 hides it while 70 keeps it visible, so
                // it can disappear before the page finishes loading.
                binding.progressBar.visibility = if (newProgress > 70) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }
        }

        // The bridge is registered before loadUrl so the page can call jsObj as soon as it runs.
        binding.webView.run { addJavascriptInterface(JsBridge(), "jsObj") }
        binding.ivBack.setOnClickListener(ActivityCloseListener(this))
        binding.webView.loadUrl(UserSession.getInstance().user.monopolyUrl)

        // With no interactive link the whole floating entry stays hidden; otherwise its GIF icon
        // is loaded and both click handlers are set.
        if (TextUtils.isEmpty(UserSession.getInstance().user.InteractiveMonopolyLink)) {
            binding.flInteractive.visibility = View.GONE
        } else {
            binding.flInteractive.visibility = View.VISIBLE
            Glide.with(this@MonopolyActivity)
                .asGif()
                .load(UserSession.getInstance().user.InteractiveMonopolyIcon)
                .into(binding.ivInteractive)

            binding.ivInteractive.throttleClick {
                val intent = Intent(this@MonopolyActivity, AdWebViewActivity::class.java)
                // The {gaid} placeholder in the link is replaced, case-sensitively, with the
                // cached string before the URL is handed to AdWebViewActivity.
                intent.putExtra(
                    "KEY_URL",
                    UserSession.getInstance().user.InteractiveMonopolyLink.replace(
                        "{gaid}", CachedStringHolder.cachedString.toString(),
                        false
                    )
                )
                intent.putExtra("status", 1)
                intent.putExtra("abcSS", 0)
                intent.putExtra("id", -1)
                intent.putExtra("gold", 0)
                startActivity(intent)
            }

            // Closing hides the entry only for this activity instance; nothing is saved, so it
            // shows again the next time setupWebView runs.
            binding.ivInteractiveClose.throttleClick {
                binding.flInteractive.visibility = View.GONE
            }
        }
        BannerManager.getInstance()
            .createBanner(
                BannerManager.BannerType.MonolopyBanner,
                this,
                binding.flBanner
            )
    }

    /**
     * Observers are tied to this activity's lifecycle, so they stop receiving values once it is
     * destroyed.
     */
    override fun observeViewModel() {
        viewModel.liveData.config.observe(this, MonopolyConfigObserver(this))
        viewModel.liveData.pride.observe(this, MonopolyPrideObserver(this))
        viewModel.liveData.energyPoint.observe(this, EnergyObserver(this))
        viewModel.liveData.drawGold.observe(this, MonopolyTipObserver(this))
    }

    /**
     * JavaScript calls these methods on a WebView thread, not the main thread, which is why
     * their work is posted through runOnUiThread.
     */
    inner class JsBridge {
        @Suppress("UNUSED")
        @JavascriptInterface
        fun callInit() {
            // Unlike callResult and callCommon, this is not posted to the UI thread; it only
            // starts the info request.
            viewModel.request(
                viewModel.monopolyApi.getMonopolyInfo(),
                R.id.monopoly_info
            )
        }

        @Suppress("UNUSED")
        @JavascriptInterface
        fun callResult() {
            // resultType starts at -1, so until it is set, and for any value not listed, a result
            // call does nothing. The page calls on its own thread; dialogs and toasts run on the UI thread.
            runOnUiThread { when (resultType) {
                2 -> {
                    RewardDialogFragment.newInstance(
                        DEFAULT_ACTIVITY_ARG,
                        currentGold, AdSceneManager.SceneType.MonopolyFeeds,
                        feedsId, getString(R.string.monopoly_button)
                    ).showDialog(supportFragmentManager)
                }
                5 -> MonopolyBoxDialog.newInstance(currentGold)
                    .showDialog(supportFragmentManager)
                4 -> ToastUtil.show(
                    resources.getString(
                        R.string.energy_received,
                        currentGold
                    )
                )
                // This branch already runs on the UI thread, so the nested runOnUiThread runs
                // GameStartRunnable immediately.
                7 -> runOnUiThread(GameStartRunnable(this@MonopolyActivity))
                6 -> StepCountDialog().showDialog(supportFragmentManager)
            } }
        }

        @Suppress("UNUSED")
        @JavascriptInterface
        fun callCommon(type: String) {
            // Any type other than the four listed is ignored. The video case requests energy only
            // when the ad callback reports 1, the same finished-video value checked in
            // onRewardClaimed.
            runOnUiThread { when (type) {
                "help" -> MonopolyRuleDialog.newInstance(
                    getString(R.string.monopoly_rule_title),
                    contentText, getString(R.string.monopoly_button), 0
                ).showDialog(
                    supportFragmentManager
                )
                "gold" -> MonopolyEnergypointDialog.newInstance(
                    goldAmount
                ).showDialog(supportFragmentManager)

                "reward" -> MonopolyRecordFragment()
                    .showDialog(supportFragmentManager)
                "video" -> AdSceneController.show(
                    AdScene.MonopolyEnergyVideo,
                    this@MonopolyActivity
                ) { arg1 ->
                    if (arg1 == 1) {
                        viewModel.request(
                            viewModel.monopolyApi.videoEnergy(),
                            R.id.monopoly_energy
                        )
                    } else {
                        ToastUtil.show(getString(R.string.reward_video_not_finished))
                    }
                }
            } }
        }

        @Suppress("UNUSED")
        @JavascriptInterface
        fun callStep() {
            // Called directly on the JavaScript thread with argument 0.
            viewModel.requestPride(0)
        }
    }
}
