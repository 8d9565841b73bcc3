/*
 * Loads a Pangle rewarded ad behind a non-cancelable loading dialog and shows it as soon as it
 * loads. If the activity is null or finishing, nothing is loaded and finishCallback(0) is called
 * at once. After the ad is shown, an inner interaction listener forwards show, click, close and
 * reward results to the inherited RewardVideoAdCallback hooks. Because the listeners are inner
 * classes, they reach the outer logger and the rewarded state directly.
 */
package ads.pangle.reward

import androidx.fragment.app.FragmentActivity
import app.ad.callback.RewardVideoAdCallback
import app.ui.base.widget.dialog.LoadingDialog
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionListener
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdLoadListener
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedRequest

class PangleRewardAd : RewardVideoAdCallback() {
    override fun loadAd(activity: FragmentActivity?, codeId: String, scence: String, finishCallback: (error: Int) -> Unit) {
        super.loadAd(activity, codeId, scence, finishCallback)
        val mLoadingDialog = LoadingDialog.create(activity, "loading")
        mLoadingDialog.cancelable = false
        // Both showing the dialog and loading the ad depend on a live activity.
        if (activity != null && !activity.isFinishing) {
            mLoadingDialog.show()
            PAGRewardedAd.loadAd(codeId, PAGRewardedRequest(), object : PAGRewardedAdLoadListener {
                override fun onAdLoaded(ad: PAGRewardedAd?) {
                    if (activity != null && !activity.isDestroyed) {
                        if (mLoadingDialog != null && mLoadingDialog.isShowing) {
                            mLoadingDialog.dismiss()
                        }
                    }
                    logger.log("onAdLoaded() called with: ad = [$ad]")
                    // The interaction listener is attached before show, so the show event is not
                    // missed. A null ad is neither shown nor wired.
                    ad?.setAdInteractionListener(PangleRewardAdCallback(finishCallback, codeId, scence, activity))
                    ad?.show(activity)
                }

                override fun onError(code: Int, message: String?) {
                    logger.logError("Callback --> onError: $code, $message")
                    if (activity != null && !activity.isDestroyed) {
                        if (mLoadingDialog != null && mLoadingDialog.isShowing) {
                            mLoadingDialog.dismiss()
                        }
                    }
                    // message may be null, which toString turns into the text "null".
                    onLoadError(code.toString(), message.toString()) { finishCallback(it) }
                }
            })

        } else {
            finishCallback(0)
        }


    }

    /**
     * Declared open so that PangleRewardAdCallback can extend it. The codeId, scence and activity
     * arguments are accepted but not stored.
     */
    open inner class PangleRewardInteractionListener(
        var finishCallback: ((error: Int) -> Unit),
        codeId: String,
        scence: String,
        activity: FragmentActivity
    ) : PAGRewardedAdInteractionListener {

        override fun onAdShowed() {
            onStartPlay()
        }

        override fun onAdClicked() {
            logger.log("Callback --> onAdClicked")
            onAdClick()
        }

        override fun onAdDismissed() {
            logger.log("Callback --> onAdDismissed")
            onAdClose { finishCallback(it) }
        }

        override fun onUserEarnedReward(item: PAGRewardItem) {
            logger.log("Callback --> onUserEarnedReward ")
            onRewardVerify()
        }

        override fun onUserEarnedRewardFail(code: Int, msg: String?) {
            logger.logError("Callback --> onUserEarnedRewardFail")
            // A failed reward only clears rewarded; the ad stays open, and closing still reports
            // through onAdClose.
            rewarded = false
        }
    }

    /**
     * Adds nothing to the base interaction listener; it is the type attached in onAdLoaded.
     */
    inner class PangleRewardAdCallback(
        finishCallback: (error: Int) -> Unit,
        codeId: String,
        scence: String,
        activity: FragmentActivity
    ) : PangleRewardInteractionListener(finishCallback, codeId, scence, activity)
}
