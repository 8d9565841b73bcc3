/*
 * Requests an AdColony interstitial for the zone codeId, with confirmation and results dialogs,
 * and shows it as soon as the request is filled. Listener events map onto the
 * RewardVideoAdCallback methods: no fill goes to onLoadError, opening to onStartPlay, clicking to
 * onAdClick and closing to onAdClose. finishCallback is invoked only on the no-fill and close
 * paths.
 */
package app.ads.rewarded.chartboost

import android.util.Log
import androidx.fragment.app.FragmentActivity
import app.ad.callback.RewardVideoAdCallback
import com.adcolony.sdk.AdColony
import com.adcolony.sdk.AdColonyAdOptions
import com.adcolony.sdk.AdColonyInterstitial
import com.adcolony.sdk.AdColonyInterstitialListener
import com.adcolony.sdk.AdColonyZone

class ChartboostRewardLoader : RewardVideoAdCallback() {
    override fun loadAd(
        activity: FragmentActivity?,
        codeId: String,
        scence: String,
        finishCallback: (Int) -> Unit
    ) {
        super.loadAd(activity, codeId, scence, finishCallback)
        val params = AdColonyAdOptions()
        // Both the confirmation dialog and the results dialog are enabled.
        params.enableConfirmationDialog(true)
        params.enableResultsDialog(true)
        val listener: AdColonyInterstitialListener = object : AdColonyInterstitialListener() {
            // No fill ends the flow: finishCallback receives whatever value onLoadError passes to
            // its lambda.
            override fun onRequestNotFilled(zone: AdColonyZone) {
                onLoadError {
                    finishCallback.invoke(it)
                }
            }

            override fun onRequestFilled(ad: AdColonyInterstitial) {
                // show is called on the ad right when onRequestFilled arrives. Nothing else in this
                // loader calls it.
                ad.show()
                Log.d(tag, "onRequestFilled")
            }

            override fun onOpened(ad: AdColonyInterstitial) {
                onStartPlay()
            }

            // Expiry is only logged, and no new request is made.
            override fun onExpiring(ad: AdColonyInterstitial) {
                Log.d(tag, "onExpiring")
            }

            override fun onClosed(ad: AdColonyInterstitial?) {
                onAdClose {
                    finishCallback.invoke(it)
                }
            }

            override fun onClicked(ad: AdColonyInterstitial?) {
                Log.d(tag, "onClicked")
                onAdClick()
            }
        }
        // The listener and options travel with this request, so events for it arrive at the
        // listener built above.
        AdColony.requestInterstitial(codeId, listener, params)
    }
}
