/*
 * Relays native ad interaction to the owning loader: an impression goes to onStartPlay, a click
 * goes to onAdClick, and a dismissal is only logged.
 */
package ads.pangle.reward

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener

class NativeInteractionListener(
    val owner: PangleNativeLoader
) : PAGNativeAdInteractionListener {
    override fun onAdShowed() {
        owner.onStartPlay() //广告实际曝光
    }

    override fun onAdClicked() {
        owner.onAdClick()
    }

    override fun onAdDismissed() {
        //广告被关闭 预留
        owner.logger.log("pangle native ad onAdDismissed")
    }

}
