/*
 * Loads a Pangle interstitial and shows it as soon as it arrives, covering the wait with a loading
 * dialog. Both load outcomes dismiss the dialog unless the activity is destroyed. On success an
 * InterstitialInteractionListener is attached, so finishCallback is later invoked through
 * onAdClose. On failure it is invoked through onLoadError.
 */
package ads.pangle.reward

import androidx.fragment.app.FragmentActivity
import app.ad.callback.BaseFullScreenAd
import app.ui.base.widget.dialog.LoadingDialog
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest

class PangleInterstitialLoader : BaseFullScreenAd() {

    override fun loadAd(
        activity: FragmentActivity,
        scence: String,
        codeId: String,
        finishCallback: (Int) -> Unit
    ) {
        super.loadAd(activity, scence, codeId, finishCallback)
        // An empty codeId falls back to a fixed id, and the chosen id is stored in sourceId before
        // the request.
        val id = if (codeId.isEmpty()) "YOUR_PANGLE_INTERSTITIAL_ID" else codeId
        sourceId = id
        val loading =
            LoadingDialog.create(activity, "loading").apply {
                // Back presses and outside touches cannot close the dialog, and it is not shown at
                // all if the activity is already finishing.
                isCancelable = false
                setCanceledOnTouchOutside(false)
                if (!activity!!.isFinishing)
                    show()
            }

        PAGInterstitialAd.loadAd(
            id,
            PAGInterstitialRequest(),
            object : PAGInterstitialAdLoadListener {
                override fun onAdLoaded(ad: PAGInterstitialAd?) {
                    logger.log("onAdLoaded() called with: ad = [$ad]")
                    if (activity != null && !activity.isDestroyed)
                        loading.dismiss()
                    if (null != activity) {
                        ad?.setAdInteractionListener(
                            InterstitialInteractionListener(this@PangleInterstitialLoader, finishCallback)
                        )
                    }
                    // If ad is null, nothing is shown and no callback runs from this path.
                    ad?.show(activity)
                }

                override fun onError(code: Int, message: String) {
                    logger.logError("Callback --> onError: $code, $message" + "new")
                    if (activity != null && !activity.isDestroyed)
                        loading.dismiss()
                    onLoadError(code.toString(), message) { finishCallback.invoke(it) }
                }
            }
        )

    }
}
