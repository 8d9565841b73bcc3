package app.ads.admob

import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

/**
 * Forwards full-screen events to the owning loader. Close and show failure both clear the held ad,
 * so it is shown at most once, and both end in finishCallback with the value the owner supplies.
 */
class RewardedInterstitialContentCallback(private val owner: RewardedInterstitialLoader, private val finishCallback: (onboardChoiceType: Int) -> Unit) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        // Called when ad is dismissed.
        Log.d(owner.tag, "Ad was dismissed.")
        // Don't forget to set the ad reference to null so you
        // don't show the ad a second time.
        owner.rewardedInterstitialAd = null
        owner.onAdClose {
            finishCallback(it)
        }
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        Log.d(owner.tag, "Ad failed to show.")
        // Don't forget to set the ad reference to null so you
        // don't show the ad a second time.
        owner.rewardedInterstitialAd = null
        owner.onRenderError(adError.code.toString(), adError.message) {
            finishCallback(it)
        }
    }

    override fun onAdShowedFullScreenContent() {
        // Called when ad is shown.
        Log.d(owner.tag, "Ad showed fullscreen content.")
        owner.onAdShow()
    }
}
