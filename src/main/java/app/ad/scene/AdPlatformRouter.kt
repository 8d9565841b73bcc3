/*
 * Routes an interstitial-style ad request to one of three SDK loaders, chosen by a numeric
 * platform id. The loader receives the activity, the scene key, the ad unit code and the caller's
 * result callback. One shared instance is reached through getInstance, and it stores the scene key
 * of the latest request in currentScene before dispatching. An unknown platform id shows an
 * unsupported-SDK toast and reports result 0 at once.
 */
package app.ad.scene

import androidx.fragment.app.FragmentActivity
import com.qr.quizking.R
import app.ads.admob.RewardedInterstitialLoader
import ads.applovin.InterstitialAd
import ads.pangle.reward.PangleInterstitialLoader
import toast.ToastUtil

class AdPlatformRouter {
    private var currentScene: String = ""

    // 广告平台选择
    enum class AdPlatform(var platformId: Int) {
        /**
         * These ids are compared with the type field of server ad beans; AdSceneController sends
         * only beans with type above 100 here.
         */
        CSJADPlatform(101),
        GoogleADPlatform(102),
        AppLovinADPlatform(103)
    }

    fun showAd(
        activity: FragmentActivity?, sceneType: AdSceneController.AdScene,
        codeID: String,
        platform: Int,
        finishCallback: (Int) -> Unit
    ) {
        // 页面已不可用时不加载
        if (activity == null || activity.isFinishing
            || activity.isDestroyed
        ) {
            // A missing or dying activity returns without invoking finishCallback, so the caller
            // receives no result in that case.
            return
        }
        currentScene = sceneType.scenceKey
        // Each matching branch creates a new loader for this request.
        when (platform) {
            AdPlatform.CSJADPlatform.platformId -> {
                val realPlatform =
                    PangleInterstitialLoader()
                realPlatform.loadAd(
                    activity,
                    currentScene,
                    codeID,
                    finishCallback
                )
            }

            AdPlatform.GoogleADPlatform.platformId -> {
                val realPlatform =
                    RewardedInterstitialLoader()
                realPlatform.loadAd(
                    activity,
                    currentScene,
                    codeID,
                    finishCallback
                )
            }

            AdPlatform.AppLovinADPlatform.platformId -> {
                val realPlatform =
                    InterstitialAd()
                realPlatform.loadAd(
                    activity,
                    currentScene,
                    codeID,
                    finishCallback
                )
            }

            else -> {
                ToastUtil.show(activity.getString(R.string.adhint_un_supported_sdk))
                // Code 0 is not 2, so AdSceneController.dispatchResult forwards it to the play
                // callback without starting a fallback ad.
                finishCallback.invoke(0)
            }
        }
    }

    companion object {
        /**
         * The router is created on first access under a lock, so concurrent first calls share one
         * instance.
         */
        private val instanceHolder by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AdPlatformRouter() }

        @JvmStatic
        fun getInstance(): AdPlatformRouter = instanceHolder
    }
}
