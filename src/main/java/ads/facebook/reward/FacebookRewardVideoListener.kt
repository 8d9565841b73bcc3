/*
 * Bridges Facebook rewarded-video callbacks to the FacebookRewardedVideoAd that created this
 * listener. On load, on error and on a failed server reward, it dismisses the loading dialog, but
 * only while the activity is alive. It shows the ad as soon as it has loaded. Clicks, impressions,
 * completion, verified rewards and closing are forwarded to the owner's hooks, and the error and
 * close paths pass finishCallback along. adRef is the holder the owner filled, so onAdLoaded shows
 * exactly the requested ad.
 */
package ads.facebook.reward

import android.util.Log
import androidx.fragment.app.FragmentActivity
import app.ui.base.widget.dialog.LoadingDialog
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.RewardedVideoAd
import com.facebook.ads.S2SRewardedVideoAdListener
import kotlin.jvm.internal.Ref

class FacebookRewardVideoListener constructor(
    val activity: FragmentActivity?,
    val mLoadingDialog: LoadingDialog,
    val sourceAdCallback: FacebookRewardedVideoAd,
    val finishCallback: (error: Int) -> Unit,
    val adRef: Ref.ObjectRef<RewardedVideoAd>
) : S2SRewardedVideoAdListener {

    override fun onAdClicked(ad: Ad?) {
        sourceAdCallback.onAdClick()
    }

    override fun onRewardedVideoCompleted() {
        sourceAdCallback.onVideoComplete()
    }

    override fun onError(ad: Ad?, adError: AdError?) {
        if (activity != null && !activity.isDestroyed) {
            if (mLoadingDialog != null && mLoadingDialog.isShowing) {
                mLoadingDialog.dismiss()
            }
        }
        sourceAdCallback.onLoadError(adError!!.errorCode.toString(), adError.errorMessage) { finishCallback(it) }
    }

    override fun onAdLoaded(ad: Ad?) {
        if (activity != null && !activity.isDestroyed) {
            if (mLoadingDialog != null && mLoadingDialog.isShowing) {
                mLoadingDialog.dismiss()
            }
        }
        // Shows only if the SDK reports the ad as loaded.
        if (adRef.element != null && adRef.element.isAdLoaded) {
            adRef.element.show()
            Log.d(sourceAdCallback.tag, "${sourceAdCallback.sourceLabel} --> rewardVideoAd startLoad")
        }
    }

    override fun onLoggingImpression(ad: Ad?) {
        sourceAdCallback.onStartPlay()
    }

    /**
     * The reward comes only from server-side verification; onRewardedVideoCompleted marks only the
     * end of playback.
     */
    override fun onRewardServerSuccess() {
        sourceAdCallback.onRewardVerify()
    }

    override fun onRewardServerFailed() {
        if (activity != null && !activity.isDestroyed) {
            if (mLoadingDialog != null && mLoadingDialog.isShowing) {
                mLoadingDialog.dismiss()
            }
        }
        sourceAdCallback.onVideoError { finishCallback(it) }
    }

    override fun onRewardedVideoClosed() {

        sourceAdCallback.onAdClose { finishCallback(it) }
    }

}
