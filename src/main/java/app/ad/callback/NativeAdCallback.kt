/*
 * Base class for native ad sources that reports ad lifecycle events to the ad server and stores a
 * block time the server may return. A subclass calls setup, then calls onStartPlay, onAdClick or
 * onLoadError. Each of these reaches reportEvent, which fills an AdReportBean and posts it through
 * subscribe. Replies land on the main thread in handleResponse, which acts according to the
 * request code reportEvent chose. sourceId, position, cpmStr and the error fields are shared by
 * every later report from the same instance.
 */
package app.ad.callback

import android.annotation.SuppressLint
import android.util.Log
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.ad.scene.AdSceneManager
import app.ads.Logger
import app.ads.UserSession
import app.ads.admob.NativeAdLoader
import app.api.AdApi
import app.main.listeners.AdLogConfig
import ads.applovin.NativeAd2
import ads.facebook.reward.FacebookNativeAd
import ads.pangle.reward.PangleNativeLoader
import base.network.retrofit.RetrofitHolder
import com.google.gson.Gson
import com.kaka.base.bean.BaseResponse
import com.qr.quizking.R
import com.qr.quizking.bean.AdBlockBean
import com.qr.quizking.bean.AdReportBean
import app.mvvm.core.binding.BindingAdapters as Utils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

abstract class NativeAdCallback {
    internal val logger: Logger = Logger(javaClass.simpleName)

    protected val tag = "AdCallback"
    /**
     * Built once at construction; sourceName checks the runtime type, so a subclass already gets
     * its own label here.
     */
    protected val sourceLabel = sourceName + "Native"
    private var errorCode: String? = null
    private var errorMsg: String? = null
    internal var sourceId = ""
    private var position = ""
    internal var cpmStr: String? = null
    private var adEventType = -1
    /**
     * Once false it stays false for this instance, because setup does not reset it.
     */
    private var clickPending = true

    private val adApiLazy = lazy {
        RetrofitHolder.getInstance().getRetrofit()
            .create(AdApi::class.java)
    }
    fun onAdClick() {
        Log.d(tag, "$sourceLabel --> Native adClick")
        reportEvent(AdEventType.Click)
        // For scene type 9 only the first click is sent to the click endpoint
        if (adEventType == 9 && clickPending) {
            clickNativeAd()
            clickPending = false
        }
    }

    /**
     * Its reply goes through request code 0, which handleResponse matches to nothing, so only a
     * failure has an effect: a log line.
     */
    internal fun clickNativeAd() {
        val api = adApiLazy.value
        val observable = api.clickNativeAd()
        subscribe(observable, 0)
    }

    fun onStartPlay() {
        Log.d(tag, "$sourceLabel --> Native startPlay")
        reportEvent(AdEventType.Display)
    }

    /**
     * Maps the runtime subclass to the source string sent with every report; any other subclass
     * reports unknow.
     */
    protected val sourceName: String
        get() {
            return if (this is PangleNativeLoader) {
                "csj"
            } else if (this is NativeAdLoader) {
                "google"
            } else if (this is NativeAd2) {
                "applovin"
            } else if (this is FacebookNativeAd) {
                "facebook"
            } else "unknow"
        }

    @SuppressLint("CheckResult")
    protected fun <T : Any> subscribe(observable: Observable<T>, requestCode: Int = 0) {
        // Runs the request on an IO thread and hands either the reply or the throwable to
        // handleResponse on the main thread.
        observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response: T ->
                handleResponse(requestCode, response)
            }) { throwable: Throwable ->
                throwable.printStackTrace()
                handleResponse(requestCode, throwable)
            }
    }

    protected fun <T> handleResponse(requestCode: Int, response: T) {
        if (response is BaseResponse<*>) {
            val r = response as BaseResponse<*>
            if (r.isSuccess) {
                val result = r.data
                val code = r.code
                val msg = r.msg
                when (requestCode) {
                    // Only a successful block request acts here: the returned google_block_at is
                    // copied onto the session user, while request_ad_count and 0 fall through.
                    R.id.request_block -> if (result != null) {
                        val bean = result as AdBlockBean?
                        bean?.let { UserSession.getInstance().user.google_block_at = it.google_block_at }
                    }
                }
            } else {
                onError(requestCode, r.code.toString(), r.msg)
            }
        } else {
            onError(requestCode, null, Utils.toMessage(response))
        }
    }


    open fun setup(t: FragmentActivity?, sceneType: AdSceneManager.SceneType, sourceId: String, nativeAdContainer: ViewGroup, position: String) {
        this.sourceId = sourceId
        this.position = position
        // Events sent before setup carry an empty source id and position, and adEventType stays
        // -1, so the scene-9 click rule cannot fire.
        adEventType = sceneType.code
    }

    protected fun onLoadError(errorCode: String?, errorMsg: String?) {
        Log.d(tag, "$sourceLabel --> Native loadError $errorCode, $errorMsg")
        // These stay set after the failure, so later Display or Click reports from this instance
        // also carry them.
        this.errorCode = errorCode
        this.errorMsg = errorMsg
        reportEvent(AdEventType.LoadFail)
    }

    protected fun onError(requestCode: Int, code: String?, msg: String?) {
        logger.error("id:" + requestCode + ", " + code + ", " + msg)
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
        bean.adCountry = null
        // 2 marks the report as native; the reward-video callback sends 1.
        bean.adType = 2
        // Example: a NativeAdLoader click gives source google and type Click, so request_block is
        // used and a successful reply updates the session block time. Every other pairing uses
        // request_ad_count.
        val requestCode: Int = if (source == "google" && type == AdEventType.Click) {
            R.id.request_block
        } else {
            R.id.request_ad_count
        }
        val json = Gson().toJson(bean)
        val msg = "type:" + type + "--source:" + source + "--source_id--" +
                sourceId + "--position:" + position
        if (AdLogConfig.DEBUG_ENABLED&&msg!=null) {
            Log.d("Adinfo", msg)
        }
        val api = adApiLazy.value
        val observable = api.collaborateCallback(bean)
        subscribe(observable, requestCode)
    }

    enum class AdEventType(val value: Int) {
        Display(1), Click(2), Close(3), Complete(4), Download(5), Install(6), Reward(7), LoadFail(8), RenderFail(9), Revenue(10)
    }
}
