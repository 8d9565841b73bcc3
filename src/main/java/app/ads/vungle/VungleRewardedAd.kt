/*
 * Loads a Vungle placement and, if it loads and is playable, plays it at once, passing Vungle's
 * load and play callbacks on to the base class hooks. A non-cancelable loading dialog covers the
 * wait and is dismissed when the SDK is uninitialized, when the load succeeds or when the load
 * fails. SDK initialization is checked before loading and again when the load succeeds. On the
 * paths that end the flow, finishCallback is passed on through onLoadError, onVideoError or
 * onAdClose.
 */
package app.ads.vungle

import androidx.fragment.app.FragmentActivity
import app.ad.callback.RewardVideoAdCallback
import app.ui.base.widget.dialog.LoadingDialog
import toast.ToastUtil
import com.vungle.warren.AdConfig
import com.vungle.warren.LoadAdCallback
import com.vungle.warren.PlayAdCallback
import com.vungle.warren.Vungle
import com.vungle.warren.error.VungleException

class VungleRewardedAd : RewardVideoAdCallback() {
    override fun loadAd(
        activity: FragmentActivity?,
        codeId: String,
        scence: String,
        finishCallback: (Int) -> Unit
    ) {
        super.loadAd(activity, codeId, scence, finishCallback)
        val suid = codeId
        // The dialog is shown only for a non-null activity that is not finishing.
        val dialog = LoadingDialog.create(activity, "loading").apply {
            cancelable = false
            if (activity != null && !activity.isFinishing) {
                show()
            }
        }
        // When the SDK is uninitialized, no load is attempted; the load error ends the flow with 2.
        if (!Vungle.isInitialized()) {
            ToastUtil.show("Vungle SDK not initialized")
            // Here the dialog is dismissed without a check, unlike in the callbacks below, which
            // first check that the activity is not destroyed.
            dialog.dismiss()
            onLoadError(null, "Vungle SDK not initialized") { finishCallback(it) }
            return
        }
        Vungle.loadAd(suid,
            object : LoadAdCallback {
                override fun onAdLoad(placementReferenceID: String) {
                    if (activity != null && !activity.isDestroyed) {
                        if (dialog != null && dialog.isShowing) {
                            dialog.dismiss()
                        }
                    }
                    if (!Vungle.isInitialized()) {
                        ToastUtil.show("Vungle SDK not initialized")
                        return
                    }
                    // Only a playable placement is played. Otherwise a toast is shown and the load
                    // error ends the flow with 2.
                    if (Vungle.canPlayAd(placementReferenceID)) {
                        // Sound stays on. The orientation value is handed to the SDK as written.
                        val mAdConfig = AdConfig().apply {
                            setAdOrientation(3)
                            setMuted(false)
                        }
                        Vungle.playAd(placementReferenceID, mAdConfig, object : PlayAdCallback {
                            override fun creativeId(creativeId: String) {
                            }

                            override fun onAdStart(placementReferenceID: String) {
                            }

                            // The three-argument end callback does nothing. Closing is handled
                            // only by the single-argument onAdEnd below.
                            override fun onAdEnd(
                                placementReferenceID: String,
                                completed: Boolean,
                                isCTAClicked: Boolean
                            ) {
                            }

                            override fun onAdEnd(placementReferenceID: String) {
                                // The close goes through onAdClose whether or not onAdRewarded
                                // fired, so an unrewarded end still finishes the flow.
                                onAdClose(){finishCallback(it)}
                            }

                            override fun onAdClick(placementReferenceID: String) {
                                onAdClick()
                            }

                            // The reward comes from the SDK's rewarded callback and is independent
                            // of how the ad ends.
                            override fun onAdRewarded(placementReferenceID: String) {
                                onRewardVerify()
                            }

                            override fun onAdLeftApplication(placementReferenceID: String) {
                            }

                            override fun onAdViewed(placementReferenceID: String) {
                                // Playback start is reported when the ad is viewed, not from
                                // onAdStart, which does nothing.
                                onStartPlay()
                            }

                            override fun onError(
                                placementReferenceID: String,
                                vungleException: VungleException
                            ) {
                                // Reports the failure with the default code and message
                                onVideoError { finishCallback(it) }
                            }
                        })
                    } else {
                        ToastUtil.show("Vungle ad not playable for $placementReferenceID")
                        // A loaded but unplayable placement is reported as a load error, with no
                        // SDK error code.
                        onLoadError(null, "Vungle ad not playable") { finishCallback(it) }
                    }
                }

                override fun onError(placementReferenceID: String, vungleException: VungleException) {
                    // The exception code is turned into a string for the error code, and the
                    // localized message is passed along with it.
                    onLoadError(
                        vungleException.exceptionCode.toString(),
                        vungleException.localizedMessage.toString(),
                    ) { finishCallback(it) }
                    // The dialog is dismissed after the error has been reported, and only while
                    // the activity is not destroyed.
                    if (activity != null && !activity.isDestroyed) {
                        if (dialog != null && dialog.isShowing) {
                            dialog.dismiss()
                        }
                    }
                }

            })
    }
}
