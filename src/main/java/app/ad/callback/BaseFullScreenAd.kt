/*
 * Reports full-screen video ad events to the backend and turns them into finish codes for the
 * caller. A subclass calls loadAd to record the ad code and scene, then the show, click, close,
 * load-error and render-error hooks as its network reports them. Each hook posts an AdReportBean
 * with adType 3 and the cpm through collaborateCallback on an IO thread. Close, load error and
 * render error also call finishCallback with 1, 2 and 0, and skipAd returns 2 directly. In the
 * DownloadVideo scene the first click also calls clickVideoAd.
 */
package app.ad.callback

import android.util.Log
import androidx.fragment.app.FragmentActivity
import app.ads.Logger
import app.ads.UserSession
import app.ads.admob.RewardedInterstitialLoader
import app.main.listeners.AdLogConfig
import com.google.gson.Gson
import com.kaka.base.bean.BaseResponse
import com.qr.quizking.bean.AdReportBean
import ads.applovin.InterstitialAd
import ads.pangle.reward.PangleInterstitialLoader
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.mvvm.core.binding.BindingAdapters
import base.network.retrofit.RetrofitHolder
import app.api.AdApi

abstract class BaseFullScreenAd {
    protected var errorCode: String?=null
    protected var errorMsg: String?=null
    /**
     * Sent as cpmStr with every report; nothing here assigns it, so it stays null unless a
     * subclass sets it.
     */
    protected var cpm: String?  =null
    internal val logger=Logger(javaClass.simpleName)
    internal val tag = "AdCallback"
    /**
     * Computed during construction from the runtime class, so a PangleInterstitialLoader, for
     * example, logs as csjFullScreenVideo.
     */
    private val sourceName = getSourceName() + "FullScreenVideo"
    protected var downloadAllowed = true
    protected var sourceId:String=""
    protected var position:String=""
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
    private val adApi: AdApi by lazy {
        RetrofitHolder.getInstance().retrofit.create(AdApi::class.java)
    }
    internal fun onAdClick(){
        Log.d(tag, "$sourceName --> fullVideoAd adClick")
        reportEvent(AdEvent.Click)
        // Only the first click in the DownloadVideo scene calls clickVideoAd, because
        // downloadAllowed then stays false for this instance. The Click event itself is still
        // reported on every click.
        if (position == "DownloadVideo" && downloadAllowed) {
            reportRequest(
                adApi.clickVideoAd()
            )
            downloadAllowed = false
        }
    }

    /**
     * Skipping reports nothing and hands back 2, the same code a load error gives.
     */
    fun skipAd(finishCallback: (Int) -> Unit) = finishCallback(2)

    internal fun onAdShow() {
        Log.d(tag, "$sourceName --> fullVideoAd startPlay")
        reportEvent(AdEvent.Display)
    }

    internal fun onAdClose(finishCallback: (Int) -> Unit) {
        Log.d(tag, "$sourceName --> fullVideoAd adClose")
        reportEvent(AdEvent.Close)
        finishCallback(1)
    }
    /**
     * Reports read sourceId and position, so an override must call this before any hook fires, or
     * the reports carry empty strings.
     */
    open fun loadAd(ctx: FragmentActivity, scenceType:String, code: String, finishCallback: (Int) -> Unit) {
        logger.debug("instance: $this")
        sourceId = code
        position = scenceType
    }

    private fun getSourceName(): String{
        var name = "unknow"
        when (this) {
            is RewardedInterstitialLoader -> name = "google"
            is PangleInterstitialLoader-> name = "csj"
            is InterstitialAd -> name = "applovin"

        }
        return name
    }

    /**
     * errorCode and errorMsg stay set afterwards and go out with any later report from this
     * instance.
     */
    protected fun onLoadError(code:String?=null, msg:String?=null, finishCallback: (Int) -> Unit) {
        Log.d(tag,"$sourceName --> fullVideoAd loadError $code, $msg")
        errorCode = code
        errorMsg = msg
        reportEvent(AdEvent.LoadFail)
        finishCallback(2)
    }

    protected fun handleResponse(requestId: Int, response: Any?) {
        when (response) {
            is BaseResponse<*> -> {
                if (response.isSuccess) {
                    val data = response.data
                    val code = response.code
                    val msg = response.msg
                } else {
                    var code = ""+response.code
                    var msg = ""+response.msg
                }
            }
            else -> {
                val e = ""+BindingAdapters.describe(response)
            }
        }
    }

    internal fun onRenderError(code:String?=null, msg:String?=null, finishCallback: (Int) -> Unit) {
        Log.e(tag,"$sourceName --> fullVideoAd videoError")
        errorCode = code
        errorMsg = msg
        reportEvent(AdEvent.RenderFail)
        finishCallback(0)
    }

    internal fun reportEvent(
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
            cpmStr = cpm
            this.errorCode = this@BaseFullScreenAd.errorCode
            this.errorMsg = this@BaseFullScreenAd.errorMsg
            this.adType = 3
        }
        val json = Gson().toJson(adBean)
        val msg = "type:$event--source:$source--source_id--$sourceId--position:$scenceType"
        if (AdLogConfig.DEBUG_ENABLED) {
            Log.d("Adinfo", msg)
        }
        reportRequest(adApi.collaborateCallback(adBean))
    }
    /**
     * The reply is delivered on the main thread, and a failed request hands its Throwable to
     * handleResponse just like a reply. The id defaults to 0 for every caller here.
     */
    private fun reportRequest(request: Observable<out BaseResponse<*>>, id:Int=0) {
        request.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(
                {
                    handleResponse(id, it)
                }, {
                    it.printStackTrace()
                    handleResponse(id, it)
                }
            )
    }
}
