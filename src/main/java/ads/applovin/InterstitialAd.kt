/*
 * Loads an AppLovin MAX interstitial, shows it as soon as it loads and reports the outcome through
 * finishCallback. loadAd shows a loading dialog that cannot be cancelled and creates the
 * MaxInterstitialAd. It attaches a listener and a revenue hook, then starts the load.
 * InterstitialListener dismisses the dialog and shows the ad when it is ready. It routes show,
 * click, close, load-error and render-error events to the BaseFullScreenAd hooks, whose result
 * codes reach finishCallback.
 */
package ads.applovin

import android.os.Build
import androidx.fragment.app.FragmentActivity
import app.ad.callback.BaseFullScreenAd
import app.ui.base.widget.dialog.LoadingDialog
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd

class InterstitialAd : BaseFullScreenAd() {
    override fun loadAd(
        activity: FragmentActivity,
        scence: String,
        codeId: String,
        finishCallback: (Int) -> Unit
    ) {
        super.loadAd(activity, scence, codeId, finishCallback)
        // On API 22 and below no ad is loaded; the callback finishes with code 2
        if (Build.VERSION.SDK_INT <= 22) {
            skipAd {
                finishCallback(2)
            }
            return
        }
        val alertDialog = LoadingDialog.create(activity, "loading")
        // The dialog cannot be cancelled by the user, so only the listener callbacks dismiss it.
        alertDialog.cancelable = false

        if (!activity.isFinishing) {
            alertDialog.show()
        }
        val ncodeId = if (codeId.isEmpty()) "" else codeId
        // Records the unit id actually loaded on the base object.
        this.sourceId = ncodeId
        val ad = MaxInterstitialAd(ncodeId, activity)
        ad.setListener(InterstitialListener(activity, alertDialog, ad, finishCallback, this))

        ad.setRevenueListener(object : MaxAdRevenueListener {
            override fun onAdRevenuePaid(ad: MaxAd?) {
                // revenue is nullable, so a missing ad stores the string "null" as cpm.
                val cpm = ad?.revenue.toString()
                logger.log("fullVideoAd upEcpmData")

                // The qualified this is needed because a bare this inside the object expression is
                // the revenue listener.
                this@InterstitialAd.cpm = cpm
                reportEvent(AdEvent.Revenue)
            }
        })

        // Loading starts only after both listeners are attached, so no early callback is missed.
        ad.loadAd()
    }

    class InterstitialListener(
        val activity: FragmentActivity?,
        val alertDialog: LoadingDialog,
        val interstitialAd: MaxInterstitialAd,
        val finishCallback: (Int) -> Unit,
        val interstitial: InterstitialAd
    ) : MaxAdListener {
        override fun onAdLoaded(ad: MaxAd?) {
            if (activity != null && !activity.isDestroyed) {
                alertDialog.dismiss()
            }
            // An ad that loaded but is not ready is never shown, and the flow ends with code 0.
            if (interstitialAd.isReady) {
                interstitialAd.showAd()
            } else {
                finishCallback(0)
            }
        }

        override fun onAdDisplayed(ad: MaxAd?) {
            interstitial.onAdShow()
        }

        override fun onAdHidden(ad: MaxAd?) {
            // The close hook supplies the result code that is passed on to finishCallback.
            interstitial.onAdClose() {
                finishCallback(it)
            }
        }

        override fun onAdClicked(ad: MaxAd?) {
            interstitial.onAdClick()
        }

        override fun onAdLoadFailed(adUnitId: String?, error: MaxError?) {
            // Load and display failures both close the dialog, unless the activity is destroyed,
            // and both forward the result code to finishCallback.
            if (activity != null && !activity.isDestroyed) {
                alertDialog.dismiss()
            }
            interstitial.onLoadError(
                error?.code.toString(),
                error?.message
            ) {
                finishCallback(it)
            }
        }

        override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError?) {
            if (activity != null && !activity.isDestroyed) {
                alertDialog.dismiss()
            }
            // A display failure is reported as a render error, not a load error.
            interstitial.onRenderError(
                error?.code.toString(),
                error?.message
            ) {
                finishCallback(it)
            }
        }
    }
}
