/*
 * Shows the launch screen until two independent gates are open: the login and device registration
 * started in initData, and the opening ad flow started in initView. dataLoaded is set by the
 * loginStatus observer. adFinished is set here only when the user's openScreenAds is 0; otherwise
 * the ad path posts a 3-second delayed message to LauncherTimeoutHandler and starts or parks an ad
 * callback. startMainActivityIfReady opens MainActivity only once both flags are true, and passes
 * along the goToType read in initParam.
 */
package com.qr.quizking.ui.launcher

import android.app.Application
import android.content.Intent
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import app.databinding.BaseFrameBinding
import app.apk.DeviceHelper as DeviceIdHelper
import app.launcher.LaunchAdCallback as AdLoadCallback
import app.launcher.CardModel
import app.launcher.DeviceInfoReporter
import app.launcher.FunctionObserver
import app.launcher.LauncherBinding
import app.launcher.LauncherSkipListener
import app.launcher.LauncherHandler as LauncherTimeoutHandler
import app.ads.ClickThrottleListener
import app.ads.Logger
import app.ads.UserSession
import com.qr.quizking.R
import com.qr.quizking.base.MyApplication
import com.qr.quizking.bean.UserInfoBean
import com.qr.quizking.ui.main.MainActivity
import app.mvvm.core.binding.BindingAdapters
import app.mvvm.core.base.BaseActivity

class LauncherActivity : BaseActivity<BaseFrameBinding, CardModel>() {
    /**
     * Set only by a successful loginStatus emission; one of the two gates checked by
     * startMainActivityIfReady.
     */
    var dataLoaded = false
    /**
     * In this class it becomes true only on the skip-ad path; the field is public, so other code
     * holding this activity can set it.
     */
    var adFinished = false
    /**
     * Non-null only on the ad path, where it carries the delayed message with what = 1.
     */
    var timeoutHandler: Handler? = null
    val logger: Logger = Logger(LauncherActivity::class.java.simpleName)
    /**
     * Starts at -1. initParam sets it to null when the intent has no extras, or to getInt's
     * result; an intent with extras but no goToType key gives 0.
     */
    var goToType: Int? = -1

    /**
     * Whichever gate opens second triggers navigation. finish() drops the launcher, so Back from
     * MainActivity does not return here.
     */
    fun startMainActivityIfReady(force: Boolean = false) {
        if (dataLoaded && adFinished) {
            logger.log("startMainActivity")
            val intent = Intent(this, MainActivity::class.java)
            intent.putExtra("goToType", goToType)
            startActivity(intent)
            finish()
        }
    }

    override fun initParam() {
        val extras = intent.extras
        goToType = if (extras != null) extras.getInt("goToType") else null
    }

    override fun initView() {
        MyApplication.getInstance().initialized = true
        // Clicks on the root frame pass through a throttling wrapper before reaching
        // LauncherSkipListener.
        binding.rootFrame.setOnClickListener(
                ClickThrottleListener(
                        LauncherSkipListener(
                                this
                        )
                )
        )
        binding.titleText.paintFlags = binding.titleText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        // The ad is skipped only when a cached user exists and its openScreenAds is exactly 0. A
        // null user or a null field keeps the ad path.
        var skipAd = false
        val user: UserInfoBean? = UserSession.getInstance().user
        if (user != null) {
            val openScreenAds = user.openScreenAds
            if (openScreenAds != null && openScreenAds == 0) {
                skipAd = true
            }
        }
        if (skipAd) {
            adFinished = true
        } else {
            // The !! requires the calling thread to have a Looper. The message fires 3000 ms later
            // on that looper.
            timeoutHandler = LauncherTimeoutHandler(this, Looper.myLooper()!!)
            timeoutHandler!!.sendEmptyMessageDelayed(
                    1,
                    3_000L
            )

            val myApplication = application as MyApplication
            // If the ad SDK is ready, the app-open ad is fetched now. Otherwise a LauncherBinding
            // is stored in the static BindingAdapters.launchCallback slot.
            if (BindingAdapters.adSdkReady) {
                val callback = AdLoadCallback(this, myApplication)
                myApplication.appOpenAdManager.fetchAd(callback)
            } else {
                BindingAdapters.launchCallback = LauncherBinding(this, myApplication)
            }
        }
    }

    override fun observeData() {
        // Success hides the frame and opens the data gate. Failure makes the frame visible again
        // and leaves dataLoaded false.
        viewModel.liveData.loginStatus.observe(this, FunctionObserver {
            success: Boolean ->
            if (success) {
                binding.rootFrame.visibility = View.INVISIBLE
                dataLoaded = true
                startMainActivityIfReady()
            } else {
                binding.rootFrame.visibility = View.VISIBLE
            }
        })
    }

    override fun initData() {
        val vm = viewModel
        // A logged-in session re-requests login directly. Otherwise a device UUID is resolved and
        // handed to DeviceInfoReporter.
        if (UserSession.getInstance().isLoggedIn()) {
            vm.requestLogin()
        } else {
            val application = vm.getApplication<Application>()
            val helper = DeviceIdHelper.getInstance()
            val callback = DeviceInfoReporter(vm, application)
            // Reuse the stored UUID, otherwise derive one from the IMEI or the Android ID and store it.
            val savedUuid = BindingAdapters.getString(application, "LUCKY_UUID")
            if (!TextUtils.isEmpty(savedUuid)) {
                callback.onReceiveValue(savedUuid)
            } else {
                var uuid: String? = null
                if (TextUtils.isEmpty(BindingAdapters.getString(application, "LUCKY_UUID"))) {
                    if (TextUtils.isEmpty(null)) {
                        // API 29 and above use the Android ID. On 28 and below, deviceId is tried
                        // only when READ_PHONE_STATE is granted (0 is PERMISSION_GRANTED), and an
                        // empty result or an exception falls back to the Android ID.
                        if (Build.VERSION.SDK_INT > 28) {
                            uuid = helper.getAndroidId(application.contentResolver)
                        } else {
                            if (ContextCompat.checkSelfPermission(application, "android.permission.READ_PHONE_STATE")
                                    == 0) {
                                try {
                                    uuid = (application.getSystemService("phone") as TelephonyManager).deviceId
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                            if (TextUtils.isEmpty(uuid)) {
                                uuid = helper.getAndroidId(application.contentResolver)
                            }
                        }
                    }
                    TextUtils.isEmpty(uuid)
                    // Persisting under LUCKY_UUID makes later launches take the stored-value
                    // branch above.
                    BindingAdapters.saveString(application, "LUCKY_UUID", uuid)
                    callback.onReceiveValue(uuid)
                }
            }
        }
    }

    override fun getBindingVariable(): Int {
        return 1
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_launcher
    }
}
