/*
 * Runs one rewarded or interstitial ad request for a named scene. show() builds a controller and
 * asks the ad API for the scene's ad slot. requestAd then passes the response, or the error, to
 * handleAdResponse on the main thread. A successful AdBean is shown through AdPlatformRouter when
 * its type is above 100 and through AdLoader2 otherwise. Result code 2 means playback failed and
 * starts one fallback ad, and server failures and non-response results end in the same fallback.
 * Every other code reaches the caller's playCallback unchanged.
 */
package app.ad.scene

import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.kaka.base.bean.BaseResponse
import com.qr.quizking.R
import com.qr.quizking.bean.AdBean
import base.network.retrofit.RetrofitHolder
import app.ads.Logger
import app.ads.UserSession
import app.mvvm.core.binding.BindingAdapters
import app.api.AdApi
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers

// 广告入口
class AdSceneController private constructor(
    val sceneType: AdScene,
    private var activity: FragmentActivity?,
    private var playCallback: ((Int) -> Unit)?
) {
    /**
     * Filled in show() from sceneType.scenceKey before the request, and it decides which API
     * endpoint is called.
     */
    private var sceneCode: String = ""
    /**
     * Created from the shared Retrofit instance on first use.
     */
    private val adApi by lazy { RetrofitHolder.getInstance().getRetrofit().create(AdApi::class.java) }
    private val logger: Logger = Logger(AdSceneController::class.java.simpleName)

    // 广告场景
    enum class AdScene(var scenceKey: String) {
        // The string key, not the constant name, is sent to the server and compared in show(); for
        // example, LuckDrawVideo sends "DrawVideo".
        QuizEnergyVideo("QuizEnergyVideo"), // 刷题领[能量]
        QuizVideo("QuizVideo"),
        CardVideo("CardVideo"), // 卡册道具领取
        SignInVideo("SignInVideo"),// 签到领取
        LuckDrawVideo("DrawVideo"), // 转盘道具领取
        WatchVideo("TaskVideo"), // 任务道具领取
        SlotMachineVideo("SlotMachineVideo"), // slot道具领取
        MonopolyRewardVideo("MonopolyRewardVideo"), // monopoly道具领取
        MonopolyEnergyVideo("MonopolyEnergyVideo"), // monopoly能量领取
        DownloadVideo("DownloadVideo"), // 下载奖励
        InteractionVideoID("InteractionVideoID"),
        BlockTimeVideoID("BlockTimeVideoID"),
        DoubleCloseScene("DoubleCloseScene"), // 双关自动弹
        BoxEjectScene("BoxEjectInsert"), // 弹框自动弹
        ForceScene("ForceInsert"), // 强弹
        BottomScene("BottomInsert"), // 角标弹屏
    }

    /**
     * Handles results of router-shown ads. Code 2 shows the user's bottomInsert bean instead, or a
     * default bean of type 103, which the router maps to AppLovinADPlatform.
     */
    fun dispatchResult(resultCode: Int) {
        // 广告播放失败 则启动保底广告
        if (resultCode == 2) {
            val realPlatform = AdPlatformRouter.getInstance()
            val activity = activity
            val bean = UserSession.getInstance().user.bottomInsert
                ?: AdBean("YOUR_AD_UNIT_ID", 103)
            // The fallback result goes straight to playCallback rather than back into
            // dispatchResult, so a second failure reports 2 to the caller instead of repeating the
            // fallback.
            realPlatform.showAd(activity, sceneType, bean.id, bean.type) {
                playCallback?.invoke(it) // 回调展示结果
            }.also {
                Log.d("AdCallback", "${realPlatform}激励视频加载默认广告 :" + bean.id + "-----" + bean.type);
            }
        } else {
            // 广告播放成功 或者异常错误的
            playCallback?.invoke(resultCode) // 回调展示结果
        }
    }

    /**
     * Logs the failure, and for the ad-slot tag it behaves as if playback had failed, which shows
     * the bottom-insert ad.
     */
    private fun onAdEvent(action: Int, result: Any?, msg: String?) {
        logger.error("id:${action}, $result, $msg")
        when (action) {
            R.id.request_ad_list_tag -> {
                //保底视频
                dispatchResult(2)
            }
        }
    }

    // 获取广告位
    fun handleAdResponse(action: Int, result: Any?) {
        // Only a BaseResponse can carry an ad slot; throwables passed in by requestAd's error
        // handler go to the else branch.
        if (result is BaseResponse<*>) {
            if (result.isSuccess) {
                val data = result.data

                val code = result.code
                val msg = result.msg
                when (action) {
                    R.id.request_ad_list_tag -> {
                        val bean = data as AdBean
                        Log.d(
                            "AdCallback", "$this----获取广告位信息 :"
                                    + bean.id + "-----" + bean.type
                        )
                        // Types above 100 are the router's platform ids. For lower types,
                        // AdLoader2's code 2 switches to its guaranteed video, and that second
                        // result goes straight to playCallback.
                        if (bean.type > 100) {
                            val realPlatform = AdPlatformRouter.getInstance()
                            realPlatform.showAd(
                                activity,
                                sceneType,
                                bean.id,
                                bean.type
                            ) { resultCode ->
                                dispatchResult(resultCode) // 广告回调
                            }
                        } else {
                            AdLoader2.getInstance().loadAd(activity, sceneType, bean.id, bean.type) {
                                if (it == 2) {
                                    AdLoader2.getInstance().loadGuaranteedVideo(activity, sceneType) { resultCode ->
                                        playCallback?.invoke(resultCode)
                                    }
                                } else {
                                    playCallback?.invoke(it)
                                }
                            }
                        }
                    }
                }
            } else {
                // The response code is turned into a string before it is logged.
                onAdEvent(action, "" + result.code, result.msg)
            }
        } else {
            onAdEvent(action, null, BindingAdapters.toLogString(result))
        }
    }

    /**
     * The request runs on the IO scheduler and results arrive on the main thread, where ads are
     * shown and callbacks run; the tag travels to both handlers so they can branch on it.
     */
    fun requestAd(observable: Observable<BaseResponse<AdBean>>, tag: Int) {
        observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                AdResponseConsumer(this, tag),
                { throwable: Throwable ->
                    throwable.printStackTrace()
                    // Errors are fed back in as the result, so they end in onAdEvent and the
                    // fallback ad.
                    handleAdResponse(tag, throwable)
                },
                Functions.EMPTY_ACTION,
                Functions.emptyConsumer()
            )
    }

    companion object {
        @JvmStatic
        fun show(
            type: AdScene,
            activity: FragmentActivity?,
            playcallback: (Int) -> Unit
        ) {
            val mAdSceneController = AdSceneController(type, activity, playcallback)
            if (activity == null || activity.isFinishing
                || activity.isDestroyed
            ) {
                // A dead activity reports 0 before any network request is made.
                mAdSceneController.playCallback?.invoke(0)
                return
            }
            mAdSceneController.sceneCode = mAdSceneController.sceneType.scenceKey
            // 前往广告管理获取广告位
            if (mAdSceneController.sceneCode == "BoxEjectInsert"
                || mAdSceneController.sceneCode == "ForceInsert"
                || mAdSceneController.sceneCode == "DoubleCloseScene"
            ) {
                // The three auto-popup scenes use fetchFullAd and all other scenes use fetchAd;
                // both responses are handled the same way under the same tag.
                val call = mAdSceneController.adApi.fetchFullAd(mAdSceneController.sceneCode)
                mAdSceneController.requestAd(call, R.id.request_ad_list_tag)
            } else {
                val call = mAdSceneController.adApi.fetchAd(mAdSceneController.sceneCode)
                mAdSceneController.requestAd(call, R.id.request_ad_list_tag)
            }
        }
    }
}
