package app.ads.vungle

import androidx.fragment.app.FragmentActivity
import app.ad.callback.RewardVideoAdCallback
import app.ui.base.widget.dialog.LoadingDialog
import toast.ToastUtil
import com.vungle.warren.AdConfig
import com.vungle.warren.Vungle
import j.y.b.c2.a_2
import j.y.b.k0
import j.y.b.x

class VungleRewardedAd : RewardVideoAdCallback() {
    override fun showAd(
        activity: FragmentActivity?,
        codeId: String,
        scence: String,
        finishCallback: (Int) -> Unit
    ) {
        super.showAd(activity, codeId, scence, finishCallback)
        // suid is the same placement id as codeId and is the one used for the load.
        val suid = codeId
        val dialog = LoadingDialog.create(activity, "loading").apply {
            cancelable = false
            if (activity != null && !activity.isFinishing) {
                show()
            }
        }
        // When the SDK is uninitialized, no load is attempted and finishCallback is not called on
        // this path.
        if (!Vungle.isInitialized()) {
            ToastUtil.show("Vungle SDK not initialized")
            return
        }
        Vungle.loadAd(suid,
            object : x {
                override fun onAdLoad(placementReferenceID: String) {
                    // The dialog is dismissed before the playability checks, so it closes whether
                    // or not the ad then plays.
                    if (activity != null && !activity.isFinishing) {
                        if (dialog != null && dialog.isShowing) {
                            dialog.dismiss()
                        }
                    }
                    // The SDK is checked again when the load reports back, before canPlayAd and
                    // playAd use it.
                    if (!Vungle.isInitialized()) {
                        ToastUtil.show("Vungle SDK not initialized")
                        return
                    }
                    // Only a playable placement is played. Otherwise a toast is shown and
                    // finishCallback is not called.
                    if (Vungle.canPlayAd(placementReferenceID)) {
                        val mAdConfig = AdConfig().apply {
                            f(3)
                            c(false)
                        }
                        Vungle.playAd(placementReferenceID, mAdConfig, object : k0 {
                            override fun creativeId(creativeId: String) {
                            }

                            override fun onAdStart(placementReferenceID: String) {
                            }

                            // This three-argument end callback is left empty. Play end is reported
                            // from the single-argument overload below.
                            override fun onAdEnd(
                                placementReferenceID: String,
                                completed: Boolean,
                                isCTAClicked: Boolean
                            ) {
                            }

                            override fun onAdEnd(placementReferenceID: String) {
                                onPlayEnd(){finishCallback(it)}
                            }

                            override fun onAdClick(placementReferenceID: String) {
                                onAdClick()
                            }

                            override fun onAdRewarded(placementReferenceID: String) {
                                onRewardVerify()
                            }

                            override fun onAdLeftApplication(placementReferenceID: String) {
                            }

                            // Play start is reported from onAdViewed, not from onAdStart.
                            override fun onAdViewed(placementReferenceID: String) {
                                onStartPlay()
                            }

                            override fun onError(
                                placementReferenceID: String,
                                vungleException: a_2
                            ) {
                                // Reports the failure with the default code and message
                                onShowError { finishCallback(it) }
                            }
                        })
                    } else {
                        ToastUtil.show("Vungle ad not playable for $placementReferenceID")
                    }
                }

                // The load error is reported before the dialog is dismissed.
                override fun onError(placementReferenceID: String, vungleException: a_2) {
                    onLoadError(
                        vungleException.b.toString(),
                        vungleException.localizedMessage.toString(),
                    ) { finishCallback(it) }
                    if (activity != null && !activity.isFinishing) {
                        if (dialog != null && dialog.isShowing) {
                            dialog.dismiss()
                        }
                    }
                }

            })
    }
}
