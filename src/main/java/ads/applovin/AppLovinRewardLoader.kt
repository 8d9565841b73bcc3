/*
 * Loads an AppLovin MAX rewarded ad for the unit codeId, shows it as soon as it loads, and reports
 * each stage through the RewardVideoAdCallback base methods. A non-cancelable loading dialog
 * covers the wait. The listener dismisses that dialog when the ad is displayed, when display
 * fails, and on both load-failure paths. finishCallback is invoked only inside the lambdas handed
 * to onLoadError, onVideoError and onAdClose.
 */
package ads.applovin

import android.os.Build
import android.util.Log
import androidx.fragment.app.FragmentActivity
import app.ads.UserSession
import app.ad.callback.RewardVideoAdCallback
import app.ui.base.widget.dialog.LoadingDialog
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxRewardedAd

class AppLovinRewardLoader : RewardVideoAdCallback() {
    override fun loadAd(
        activity: FragmentActivity?,
        codeId: String,
        scence: String,
        finishCallback: (Int) -> Unit
    ) {
        super.loadAd(activity, codeId, scence, finishCallback)
        // On devices at API level 22 or lower no request is made: the error is reported at once,
        // passing 2, and no dialog is created.
        if (Build.VERSION.SDK_INT <= 22) {
            onLoadError { finishCallback.invoke(2) }//限制系统版本
            return
        }
        // The dialog is shown only for a non-null activity that is not finishing. Each dismissal
        // also checks isShowing, so a dialog that was never shown is left alone.
        val dialog = LoadingDialog.create(activity, "loading")
        dialog.isCancelable = false
        if (activity != null && !activity.isFinishing()) dialog.show()
        // The same codeId names the ad unit here and is passed again as the first argument to
        // showAd.
        val rewardedAd: MaxRewardedAd = MaxRewardedAd.getInstance(codeId, activity)
        rewardedAd.setListener(object : MaxRewardedAdListener {
            override fun onRewardedVideoStarted(ad: MaxAd?) {} //激励视频开始播放

            override fun onUserRewarded(ad: MaxAd?, reward: MaxReward?) {
                onRewardVerify() //激励视频播放完毕
            }

            // The code gets a leading dollar sign, so code 5 is reported as "$5". A null error
            // gives "$null" and the message "null".
            override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError?) {
                onVideoError(
                    "\$" + error?.code,
                    error?.message.toString()
                ) { i: Int -> finishCallback.invoke(i) } //激励视频播放失败
                if (activity != null && !activity.isDestroyed()) {
                    if (dialog != null && dialog.isShowing) {
                        dialog.dismiss()
                    }
                }
            }

            override fun onAdDisplayed(ad: MaxAd?) { //激励视频开始展示
                if (activity != null && !activity.isDestroyed()) {
                    if (dialog != null && dialog.isShowing) {
                        dialog.dismiss()
                    }
                }
                onStartPlay()
            }

            override fun onAdClicked(ad: MaxAd?) {
                onAdClick() //激励视频被点击
            }

            override fun onAdHidden(ad: MaxAd?) {
                onAdClose { i: Int -> finishCallback.invoke(i) } //激励视频关闭
            }

            override fun onAdLoadFailed(adUnitId: String?, error: MaxError?) {
                onLoadError(
                    "\$" + error?.code,
                    error?.message.toString()
                ) { i: Int -> finishCallback.invoke(i) } //激励视频加载失败
                if (activity != null && !activity.isDestroyed()) {
                    if (dialog != null && dialog.isShowing) {
                        dialog.dismiss()
                    }
                }
            }

            override fun onAdLoaded(ad: MaxAd?) {
                Log.d(
                    "AdCallback",
                    "$this" + "AppLovin 激励视频聚合广告类型 :" + ad?.adUnitId + "---" + ad?.networkName + "---" + ad?.networkPlacement + "----" + ad?.placement
                )
                // showAd runs straight from the load callback, with the current user's homeId as
                // its second argument. If the ad is not ready, this counts as a load error and the
                // dialog is dismissed.
                if (rewardedAd.isReady()) {
                    rewardedAd.showAd(codeId, UserSession.getInstance().user.homeId.toString()) //激励视频准备好展示
                } else {
                    onLoadError { i: Int -> finishCallback.invoke(i) } //激励视频无填充
                    if (activity != null && !activity.isDestroyed()) {
                        if (dialog != null && dialog.isShowing) {
                            dialog.dismiss()
                        }
                    }
                }
            }

            override fun onRewardedVideoCompleted(ad: MaxAd?) {
                onVideoComplete() //激励视频广告播放完成
            }
        })

        rewardedAd.setRevenueListener(AppLovinRevenueListener(this))

        // Loading starts only after both listeners are set, so no load event is missed.
        rewardedAd.loadAd() //请求广告
    }
}
