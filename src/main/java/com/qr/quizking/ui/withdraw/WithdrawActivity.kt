/*
 * Withdrawal screen with one tab per withdraw page. Click listeners, observers and the page-change
 * listener share state through the public fields for the selected item, tab and item indices,
 * current title and bound account. initData loads user data, and observeData routes list and
 * account results to their observers. Confirming tip type 273 opens BindWebActivity with request
 * code 33. A returned id is written into the current pay-account result, and the account dialog is
 * reopened. onAccountSaved resets the pages, reloads the data, sets RESULT_OK and may schedule
 * scoreCheckTask.
 */
package com.qr.quizking.ui.withdraw

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import toast.ToastUtil
import com.google.firebase.analytics.FirebaseAnalytics
import com.gyf.immersionbar.ImmersionBar
import com.qr.quizking.R
import app.init.AppBaseActivity
import com.qr.quizking.bean.IsShowWithdrawTipBean
import com.qr.quizking.bean.WithdrawBean
import app.databinding.MainBinding
import app.ui.dialog.TipsDialog
import app.ui.dialog.WithdrawAccountDialog
import com.qr.quizking.ui.main.MainActivity
import com.qr.quizking.ui.web.BindWebActivity
import app.ads.ClickThrottleListener
import app.ads.UserSession
import app.ad.scene.AdSceneController
import app.withdraw.list.*
import kotlin.random.Random

class WithdrawActivity : AppBaseActivity<MainBinding, WithdrawMainViewModel>(), WithdrawAccountDialog.Listener,
    TipsDialog.Listener {
    @JvmField var selectedItem: WithdrawBean.Item? = null
    val analytics by lazy { FirebaseAnalytics.getInstance(this) }
    @JvmField val pages = mutableListOf<WithdrawFragment>()
    @JvmField val tabTitles = mutableListOf<String>()
    /**
     * Both indices start at -1 and are passed unchanged into the account dialog reopened after
     * binding.
     */
    @JvmField var selectedTabIndex = -1
    @JvmField var selectedItemIndex = -1
    @JvmField var currentTitle = ""
    @JvmField var bindAccount: String? = null
    /**
     * The same instance is posted and later removed, so onDestroy can cancel a pending run.
     */
    val scoreCheckTask = WithdrawFinishRunnable(this)
    /**
     * The handler is created lazily, so onDestroy can skip creating it just to remove a callback.
     */
    val mainHandler = lazy { Handler(Looper.getMainLooper()) }

    /**
     * Opens MainActivity with goToType set to 1.
     */
    override fun onCancel2() {
        startActivity(Intent(this, MainActivity::class.java).apply {
            putExtra("goToType", 1)
        })
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.main
    }

    override val loadType: Int get() {
        return 1
    }

    override fun setupViews() {
        binding.divider.layoutParams.height = ImmersionBar.getStatusBarHeight(this)
        binding.backIcon.setOnClickListener(WithdrawCloseListener(this))
        binding.badgeView.setOnClickListener(ClickThrottleListener(WithdrawAccountClickListener(this)))
        binding.menuIcon.setOnClickListener(ClickThrottleListener(WithdrawDetailClickListener(this)))
        binding.userBar.setOnClickListener(ClickThrottleListener(WithdrawRuleClickListener(this)))
        // openWithdrawalInsert is the chance, in percent, of showing the ForceScene ad
        val insertRate = UserSession.getInstance().user.openWithdrawalInsert
        // The value falls in 0–99. With a rate of 30, values 0–29 show the ad (30 in 100). A rate
        // of 0 never shows it, and 100 or more always does.
        val randomValue = Random.nextInt(0, 100)
        if (randomValue < insertRate) {
            AdSceneController.show(AdSceneController.AdScene.ForceScene, this, {})
        }
    }

    override fun observeData() {
        viewModel.results.withdrawResult.observe(this, WithdrawListObserver(this))
        viewModel.results.payAccountResult.observe(this, WithdrawAccountObserver(this))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 33 is the request code used in onConfirm when the binding page is opened.
        if (requestCode == 33 && resultCode == Activity.RESULT_OK) {
            val uuid = data?.getStringExtra("KEY_UUID")
            // A null or empty id shows the failure toast and returns, leaving bindAccount
            // unchanged.
            if (uuid.isNullOrEmpty()) {
                ToastUtil.show(getString(R.string.PageSmile_bind_failed))
                analytics.logEvent("PageSmile绑定失败账户为空", null)
                return
            }
            bindAccount = uuid
            // The id is written into the LiveData's current value object. If no account result has
            // arrived yet, no dialog is shown.
            val baseFragment = viewModel.results.payAccountResult.value?.let {
                it.account = uuid
                WithdrawAccountDialog.newInstance(currentTitle, selectedTabIndex, selectedItemIndex, it, false, selectedItem)
            }
            baseFragment?.showDialog(supportFragmentManager)
        }
    }

    override fun initData() {
        viewModel.loadUserData()
    }

    override fun onAccountSaved(hasBindTag: Boolean, tipInfo: IsShowWithdrawTipBean) {
        // Pages and titles are emptied, and the pager and tab layout are notified before
        // reloading, so the views stop referring to old entries.
        pages.clear()
        tabTitles.clear()
        binding.pager.adapter?.notifyDataSetChanged()
        binding.tabLayout.notifyDataSetChanged()
        viewModel.loadUserData()
        setResult(Activity.RESULT_OK)
        // The preference reads as true when it was never written. The check runs 2 × 1000 = 2000
        // ms later.
        if (getSharedPreferences("ANDROID_COMMON_DATA", 0).getBoolean("isGotoGoogle", true)
            && UserSession.getInstance().user.scoringPopUp == 1
        ) {
            mainHandler.value.postDelayed(scoreCheckTask, 2 * 1000L)
        }

        // Only abnormal == 1 gets a dialog; any other value shows the message as a toast.
        if (tipInfo.abnormal == 1) {
            TipsDialog.newInstance(getString(R.string.tips_title), tipInfo.message, getString(R.string.btn_sure_bind))
                .showDialog(supportFragmentManager)
        } else {
            ToastUtil.show(tipInfo.message)
        }
    }

    override fun onDestroy() {
        // isInitialized avoids creating a Handler only to remove a callback.
        if (mainHandler.isInitialized()) {
            mainHandler.value.removeCallbacks(scoreCheckTask)
        }
        super.onDestroy()
    }

    override fun onConfirm(type: Int?) {
        when(type) {
            // opens the PageSmile binding page
            273 -> {
                val pageSmileUrl = UserSession.getInstance().user.smileBindingAddress
                startActivityForResult(Intent(this, BindWebActivity::class.java).apply {
                    putExtra("KEY_URL", pageSmileUrl)
                }, 33)
            }
        }
    }

    companion object {
        fun start(activity: Activity) {
            val intent = Intent(activity, WithdrawActivity::class.java)
            // 257 lets the caller recognise this screen's result. onAccountSaved sets that result
            // to RESULT_OK.
            activity.startActivityForResult(intent, 257)
        }
    }

}
