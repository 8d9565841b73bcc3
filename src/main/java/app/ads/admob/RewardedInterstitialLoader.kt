/*
 * Loads a rewarded interstitial and shows it as soon as it arrives, with a non-cancelable loading
 * dialog during the wait. Here the dialog is dismissed in both load callbacks, so
 * RewardedInterstitialContentCallback only clears rewardedInterstitialAd and forwards dismiss,
 * show-failure and show events to the base class with finishCallback. A rewarded callback goes to
 * RewardedInterstitialEarnedListener.
 */
package app.ads.admob

import android.os.Build
import android.util.Log
import androidx.fragment.app.FragmentActivity
import app.ad.callback.BaseFullScreenAd
import app.ui.base.widget.dialog.LoadingDialog
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback

//插全屏广告
class RewardedInterstitialLoader : BaseFullScreenAd() {
    var rewardedInterstitialAd: RewardedInterstitialAd? = null


    override fun loadAd(activity: FragmentActivity, scence: String, codeId: String, finishCallback: (onboardChoiceType: Int) -> Unit) {
        // On API 22 and below, finishCallback gets 2 and super.loadAd is never called.
        if (Build.VERSION.SDK_INT <= 22) {
            skipAd { finishCallback(2) }
            return
        }

        super.loadAd(activity, scence, codeId, finishCallback)


        // The dialog is a local here, captured only by the load callback below.
        val dialog = LoadingDialog.create(activity, "loading")
        dialog.cancelable = false
        if (!activity.isFinishing()) {
            dialog.show()
        }

        sourceId = if (codeId.isEmpty()) "" else codeId

        val adRequest = AdRequest.Builder().build()


        RewardedInterstitialAd.load(activity, codeId, adRequest, object : RewardedInterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {

                // Dismissal runs until the activity is destroyed, also while it finishes.
                if (activity != null && !activity.isDestroyed()) {
                    dialog.dismiss()
                }
                // Teardown order on failure: the dialog is closed, the ad reference is cleared,
                // and then the error is reported with finishCallback.
                super.onAdFailedToLoad(adError)
                Log.d(tag, "onAdFailedToLoad: " + adError.getMessage())
                rewardedInterstitialAd = null
                onLoadError(adError.code.toString(), adError.message.toString()) {
                    finishCallback(it)
                }
            }

            override fun onAdLoaded(ad: RewardedInterstitialAd) {
                super.onAdLoaded(ad)
                Log.d(tag, "Ad was loaded.")
                if (activity != null && !activity.isDestroyed()) {
                    dialog.dismiss()
                }

                rewardedInterstitialAd = ad
                // The content callback is set before show so that the dismiss or show-failure path
                // can reach finishCallback.
                rewardedInterstitialAd!!.setFullScreenContentCallback(RewardedInterstitialContentCallback(this@RewardedInterstitialLoader, finishCallback))

                if (rewardedInterstitialAd != null) {
                    // Showing right after the load leaves at most one pending ad per call; the
                    // content callback clears it again on dismiss or on failure to show.
                    rewardedInterstitialAd!!.show(activity, RewardedInterstitialEarnedListener(this@RewardedInterstitialLoader))
                }
            }
        })
    }
}
