/*
 * Base class for reward-video ad sources that reports each playback event to the ad server and
 * tells the caller how the ad ended. loadAd stores the source id and position. The subclass then
 * calls the on... event methods, and each one posts an AdReportBean through reportEvent and
 * subscribe. The rewarded flag links onRewardVerify to onAdClose. finishCallback receives 1 when a
 * closed ad was rewarded, 0 when it closed without reward or failed to render, and 2 on load
 * failure or skipAd.
 */
package app.ad.callback

import android.annotation.SuppressLint
import android.util.Log
import androidx.fragment.app.FragmentActivity
import app.ads.Logger
import app.ads.UserSession
import app.ads.admob.RewardedAdLoader
import app.ads.rewarded.chartboost.ChartboostRewardLoader
import app.ads.unity.UnityRewardedAd
import app.ads.vungle.VungleRewardedAd
import app.api.AdApi
import app.main.listeners.AdLogConfig
import ads.applovin.AppLovinRewardLoader
import ads.facebook.reward.FacebookRewardedVideoAd
import ads.pangle.reward.PangleRewardAd
import base.network.retrofit.RetrofitHolder
import com.google.gson.Gson
import com.kaka.base.bean.BaseResponse
import com.qr.quizking.bean.AdReportBean
import app.mvvm.core.binding.BindingAdapters as Utils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

abstract class RewardVideoAdCallback {
    /**
     * Set by onRewardVerify and read then cleared by onAdClose, so each close reports the reward
     * at most once.
     */
    internal var rewarded = false
    private var errorCode: String? = null
    private var errorMsg: String? = null
    private var sourceId = ""
    private var position = ""
    internal var cpmStr: String? = null
    private var repeatCount = 0
    internal val logger: Logger = Logger(javaClass.simpleName)
    internal val tag = "AdCallback"
    internal val sourceLabel = sourceName + "RewardVideo"

    /**
     * Guards the DownloadVideo click request; once cleared it stays cleared for this instance.
     */
    private var downloadPending = true
    private val adApiLazy = lazy {
        RetrofitHolder.getInstance().getRetrofit()
            .create(AdApi::class.java)
    }

    /**
     * 广告点击回调
     */
    fun onAdClick() {
        Log.d(tag, "$sourceLabel --> rewardVideoAd adClick")
        reportEvent(AdEventType.Click)
        // Only the DownloadVideo position hits the extra click endpoint, and only on the first
        // click; the general Click report is sent every time.
        if (position == "DownloadVideo") {
            if (downloadPending) {
                val api = adApiLazy.value
                val observable =  api.clickVideoAd()
                subscribe(observable)
                downloadPending = false
            }
        }
    }

    fun onAdClose(finishCallback: (Int) -> Unit) {
        Log.d(tag, "$sourceLabel --> rewardVideoAd adClose")
        reportEvent(AdEventType.Close)
        if (rewarded) {
            finishCallback.invoke(1)
        } else {
            finishCallback.invoke(0)
        }
        // Cleared after the callback so a later ad on this instance starts unrewarded. For
        // example, verify then close gives 1, and a second close without verify gives 0.
        rewarded = false
    }

    /**
     * The runtime type decides the source string in reports; unmatched subclasses report unknow.
     */
    protected val sourceName: String
        get() {
            return if (this is PangleRewardAd) {
                "csj"
            } else if (this is RewardedAdLoader) {
                "google"
            } else if (this is AppLovinRewardLoader) {
                "applovin"
            } else if (this is FacebookRewardedVideoAd) {
                "facebook"
            } else if (this is UnityRewardedAd) {
                "unity"
            } else if (this is VungleRewardedAd) {
                "vungle"
            } else if (this is ChartboostRewardLoader) {
                "adColony"
            } else "unknow"
        }

    open fun loadAd(t: FragmentActivity?, sourceId: String, position: String, finishCallback: (Int) -> Unit) {
        this.sourceId = sourceId
        this.position = position
    }

    /**
     * The error fields stay set, so later reports from this instance carry them too; the caller is
     * told 2.
     */
    internal fun onLoadError(errorCode: String? = null, errorMsg: String? = null, finishCallback: (Int) -> Unit) {
        Log.d(tag, "$sourceLabel --> rewardVideoAd loadError $errorCode, $errorMsg")
        this.errorCode = errorCode
        this.errorMsg = errorMsg
        reportEvent(AdEventType.LoadFail)
        finishCallback.invoke(2)
    }

    protected fun onError(requestCode: Int, code: String?, msg: String?) {
        logger.error("id:" + requestCode + ", " + code + ", " + msg)
    }

    @SuppressLint("CheckResult")
    protected fun <T : Any> subscribe(observable: Observable<T>, requestCode: Int = 0) {
        // The request runs on an IO thread and the reply arrives on the main thread. Errors go to
        // RewardVideoErrorHandler, which feeds the throwable back into handleResponse.
        observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response: T ->
                handleResponse(requestCode, response)
            }, RewardVideoErrorHandler(this, requestCode))
    }

    /**
     * Nothing is done with a successful reply. A failed reply, or a throwable passed in by
     * RewardVideoErrorHandler, is only logged through onError.
     */
    fun <T> handleResponse(requestCode: Int, response: T) {
        if (response is BaseResponse<*>) {
            val r = response as BaseResponse<*>
            if (r.isSuccess) {
                val result = r.data
                val code = r.code
                val msg = r.msg
            } else {
                onError(requestCode, r.code.toString(), r.msg)
            }
        } else {
            onError(requestCode, null, Utils.toMessage(response))
        }
    }

    internal fun reportEvent(type: AdEventType) {
        val source = sourceName
        val sourceId = sourceId
        val position = position
        val bean = AdReportBean()
        bean.country = UserSession.getInstance().user.country
        bean.type = type.value
        bean.position = position
        bean.source = source
        bean.sourceId = sourceId
        bean.errorCode = errorCode
        bean.errorMsg = errorMsg
        bean.cpmStr = cpmStr
        // 1 marks the report as reward video, against 2 in the native callback.
        bean.adType = 1
        val json = Gson().toJson(bean)
        val msg = "type:" + type + "--source:" + source + "--source_id--" +
                sourceId + "--position:" + position
        if (AdLogConfig.DEBUG_ENABLED&&msg!=null) {
            Log.d("Adinfo", msg)
        }

        val api = adApiLazy.value
        val observable = api.collaborateCallback(bean)
        // Uses request code 0, since handleResponse has no per-request work here.
        subscribe(observable)
    }

    /**
     * Skipping finishes with 2, the same value as a load failure, and sends no report.
     */
    fun skipAd(finishCallback: (Int) -> Unit) = finishCallback(2)

    fun onStartPlay() {
        Log.d(tag, "$sourceLabel --> rewardVideoAd startPlay")
        reportEvent(AdEventType.Display)
    }

    fun onVideoComplete() {
        Log.d(tag, "$sourceLabel --> rewardVideoAd videoComplete")
        reportEvent(AdEventType.Complete)
    }

    /**
     * Reports RenderFail rather than LoadFail and finishes with 0, the same value as an unrewarded
     * close.
     */
    fun onVideoError(errorCode: String? = null, errorMsg: String? = null, finishCallback: (Int) -> Unit) {
        Log.e(tag, "$sourceLabel --> rewardVideoAd videoError")
        this.errorCode = errorCode
        this.errorMsg = errorMsg
        reportEvent(AdEventType.RenderFail)
        finishCallback.invoke(0)
    }

    fun onRewardVerify() {
        Log.e(tag, "$sourceLabel --> rewardVideoAd rewardVerify")
        reportEvent(AdEventType.Reward)
        rewarded = true
    }
    enum class AdEventType(val value: Int) {
        Display(1), Click(2), Close(3), Complete(4), Download(5), Install(6), Reward(7), LoadFail(8), RenderFail(9), Revenue(10)
    }
}
