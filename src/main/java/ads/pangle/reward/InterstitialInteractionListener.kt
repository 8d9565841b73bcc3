/*
 * Forwards interstitial show, click and dismiss events to the owning loader and logs each one. On
 * dismiss, finishCallback is wrapped in the lambda given to owner.onAdClose.
 */
package ads.pangle.reward

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener

class InterstitialInteractionListener(
    val owner: PangleInterstitialLoader,
    val finishCallback: (Int) -> Unit
) : PAGInterstitialAdInteractionListener {


    override fun onAdShowed() {
        owner.logger.log("Callback --> onAdShowed")
        owner.onAdShow()
    }

    override fun onAdClicked() {
        owner.logger.log("Callback --> onAdClicked")
        owner.onAdClick()
    }

    override fun onAdDismissed() {
        owner.logger.log("Callback --> onAdDismissed")
        owner.onAdClose { finishCallback.invoke(it) }
    }
}
