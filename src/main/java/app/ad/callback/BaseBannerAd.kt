/*
 * Reports banner ad lifecycle events to the backend for one ad network's banner loader. A subclass
 * calls loadAdView first to record the ad code and scene, then onAdShow, onAdClick or onLoadError
 * as its network reports them. Each of these builds an AdReportBean and posts it through
 * AdApi.collaborateCallback on an IO thread. The reply comes back on the main thread to
 * handleResponse. On success it acts only for a Google click, copying the returned google_block_at
 * into the user session, and it logs any failure.
 */
package app.ad.callback

import android.util.Log
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.ad.scene.BannerManager.BannerType
import app.ads.Logger
import app.ads.UserSession
import app.ads.admob.BannerAdLoader
import app.main.listeners.AdLogConfig
import com.qr.quizking.R
import com.google.gson.Gson
import com.kaka.base.bean.BaseResponse
import com.qr.quizking.bean.AdBlockBean
import com.qr.quizking.bean.AdReportBean
import ads.applovin.BannerAd
import ads.pangle.reward.PangleBannerLoader
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.mvvm.core.binding.BindingAdapters
import base.network.retrofit.RetrofitHolder
import app.api.AdApi

abstract class BaseBannerAd {
    /**
     * Each code is sent as the report's type field, so a click is reported as 2.
     */
    enum class AdEvent(var code: Int) {
        Display(1),	    		// 启动展示
        Click(2),	        	// 点击
        Close(3),	        	// 关闭
        Complete(4),        	// 完播
        Download(5),      		// 开始下载
        Install(6),	        	// 安装完成
        Reward(7),
        LoadFail(8),             // 加载失败
        RenderFail(9),
        Revenue(10)
    }
    /**
     * Set only by onLoadError and never cleared here, so every later report from the same instance
     * also carries the last error.
     */
    protected var errorCode: String?=null
    protected var errorMsg: String?=null
    private  val adApi: AdApi by lazy {
        RetrofitHolder.getInstance().retrofit.create(AdApi::class.java)
    }
    protected var sourceId:String=""
    protected var position:String=""
    internal val logger=Logger(javaClass.simpleName)
    /**
     * Built during construction, where getSourceName already sees the runtime class; a
     * PangleBannerLoader, for example, logs as csjBanner.
     */
    private val tag = getSourceName() + "Banner"
    internal fun onAdClick(){
        logDebug("$tag --> Banner adClick")
        reportEvent(AdEvent.Click)
    }

    internal fun onAdShow() {
        logDebug("$tag --> Banner startPlay")
        reportEvent(AdEvent.Display)
    }
    /**
     * Reports read sourceId and position, so an override that does not call this sends both as
     * empty strings.
     */
    open fun loadAdView(ctx: FragmentActivity,
                                  type: BannerType,
                                  code:String,
                                  ViewContainer: ViewGroup,
                                  scenceType:String,
                                  bannerResId:Int
    ){
        this.sourceId = code
        this.position = scenceType
    }
    /**
     * Matches the concrete subclass; any other subclass reports as unknow.
     */
    protected fun getSourceName(): String{
        var name = "unknow"
        when (this) {
            is BannerAdLoader -> name = "google"
            is PangleBannerLoader -> name = "csj"
            is BannerAd -> name = "applovin"
        }
        return name
    }

    protected  fun onLoadError(code:String?=null,
                               msg:String?=null){
        logDebug("$tag --> Banner loadError $code, $msg")
        errorCode = code
        errorMsg = msg
        reportEvent(AdEvent.LoadFail)
    }

    private fun logDebug(msg: String?) {
        if (AdLogConfig.DEBUG_ENABLED) {
            msg?.let { Log.d("Adinfo", msg) }
        }
    }
    private fun logError(requestId: Int, response: Any?, msg: String?) {
        logger.error("id:$requestId, $response, $msg")
    }

    /**
     * requestId picks the handling, and only R.id.getBlockAt stores data on success. Anything that
     * is not a BaseResponse, such as the Throwable from reportEvent's error branch, is logged
     * through BindingAdapters.describe.
     */
    protected fun handleResponse(requestId: Int, response: Any?) {
        when (response) {
            is BaseResponse<*> -> {
                if (response.isSuccess) {
                    val data = response.data
                    val code = response.code
                    val msg = response.msg
                    when (requestId) {
                        R.id.getBlockAt -> {
                            (data as AdBlockBean?)?.run {
                                UserSession.getInstance().user.google_block_at = this.google_block_at
                            }
                        }
                    }
                } else {
                    logError(requestId, "" + response.code, response.msg)
                }
            }
            else -> {
                logError(requestId, null, BindingAdapters.describe(response))
            }
        }
    }

    private fun reportEvent(
        event: AdEvent,
    ) {
        val source = getSourceName()
        val sourceId = sourceId
        val scenceType = position
        val adBean = AdReportBean().apply {
            country = UserSession.getInstance().user.country
            type = event.code
            position = scenceType
            this.source = source
            this.sourceId = sourceId
            this.errorCode = this@BaseBannerAd.errorCode
            this.errorMsg = this@BaseBannerAd.errorMsg
            cpmStr = null
            adCountry = null
            // Banner reports use adType 2, while full-screen reports use 3.
            this.adType = 2
        }
        // Both ids post to the same endpoint, and the id only steers handleResponse. A click with
        // source google saves google_block_at, while every other event's reply is only checked for
        // failure.
        val code = if (source == "google" && event == AdEvent.Click) {
            R.id.getBlockAt
        } else {
            R.id.collaborateCallback
        }
        val json = Gson().toJson(adBean)
        logDebug("type:$event--source:$source--source_id--$sourceId--position:$scenceType")
        adApi.collaborateCallback(adBean)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ https ->
                handleResponse(code, https)
            }, { throwable ->
                throwable.printStackTrace()
                handleResponse(code, throwable)
            })
    }
}
