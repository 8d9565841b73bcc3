/*
 * Picks a rewarded video loader by numeric ad type and starts it, with a fallback chain. Types 1
 * to 5, 7 and 8 map to a fresh loader. Other types go to AdPlatformRouter when its AdPlatform
 * values list them, and anything left falls back to the guaranteed video from the user session.
 */
package app.ad.scene

import android.util.Log
import androidx.fragment.app.FragmentActivity
import app.ad.scene.AdSceneController.AdScene
import app.ads.Logger
import app.ads.UserSession
import com.qr.quizking.bean.AdBean
import ads.applovin.AppLovinRewardLoader
import ads.facebook.reward.FacebookRewardedVideoAd
import ads.pangle.reward.PangleRewardAd
import app.ads.admob.RewardedAdLoader
import app.ads.rewarded.chartboost.ChartboostRewardLoader
import app.ads.unity.UnityRewardedAd
import app.ads.vungle.VungleRewardedAd

class AdLoader2 {
    private val logger = Logger(javaClass.simpleName)
    companion object {
        private val instance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AdLoader2() }
        fun getInstance() = instance.value
    }

    fun loadAd(
        ctx: FragmentActivity?,
        sceneType: AdScene,
        codeID:String,
        type:Int,
        finishCallback: (Int) -> Unit
    ) {
        val ad = loaderFor(type)
        // 如果 type 属于平台专用的广告类型，则走平台专用广告处理
        if(ad == null) {
            if(hasPlatformRoute(type)) {
                AdPlatformRouter.getInstance().showAd(ctx, sceneType, codeID, type, finishCallback)
                return
            }
        }

        // 根据 type 找到了广告则在此统一加载, 否则加载保底视频广告
        if(ad != null)
            ad!!.loadAd(ctx,codeID,sceneType.scenceKey, finishCallback)
        else
            this.loadGuaranteedVideo(ctx, sceneType, finishCallback)
    }

    /**
     * Reloads through loadAd with the session's guaranteed ad, or with a type-1 AdBean when none
     * is set or its type has no loader or platform route (a profile without GuaranteedVideoID
     * holds an empty AdBean).
     */
    fun loadGuaranteedVideo(ctx: FragmentActivity?,
                            sceneType: AdScene,
                            finishCallback: (Int) -> Unit
    ){
        var ad = UserSession.getInstance().user.guaranteedVideoID
        // Whatever passes this check has a loader or a route, so the loadAd call below never comes
        // back here. For example, a guaranteed ad of type 9 with no route becomes type 1 and loads
        // through PangleRewardAd.
        if(ad==null || ad.id.isEmpty() || (loaderFor(ad.type) == null && !hasPlatformRoute(ad.type))){
            ad = AdBean("YOUR_AD_UNIT_ID",1)
        }
        this@AdLoader2.loadAd(ctx, sceneType, ad.id,ad.type, finishCallback)
        Log.d("AdCallback",toString()+ "激励视频加载默认广告 :" + ad.id + "-----" + ad.type)
    }

    /**
     * Builds a new loader object on every call, including the call made by the check in
     * loadGuaranteedVideo.
     */
    private fun loaderFor(type: Int) = when(type){
        1 -> PangleRewardAd()
        2 -> RewardedAdLoader()
        3 -> AppLovinRewardLoader()
        4 -> UnityRewardedAd()
        5 -> FacebookRewardedVideoAd()
        7 -> VungleRewardedAd()
        8 -> ChartboostRewardLoader()
        else -> null
    }

    private fun hasPlatformRoute(type: Int) = AdPlatformRouter.AdPlatform.values().any { it.platformId == type }

}
