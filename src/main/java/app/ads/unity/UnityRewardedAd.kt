/*
 * Loads a Unity Ads rewarded placement and plays it as soon as it loads, passing the SDK's load
 * and show callbacks on to the base class hooks. A non-cancelable loading dialog covers the load
 * and is dismissed when the load succeeds or either step fails. Player and mediation metadata are
 * committed before each load request. A load failure, a show failure and the ad's completion each
 * pass finishCallback on through the matching base hook.
 */
package app.ads.unity

import android.util.Log
import androidx.fragment.app.FragmentActivity
import app.ad.callback.RewardVideoAdCallback
import app.ui.base.widget.dialog.LoadingDialog
import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.IUnityAdsShowListener
import com.unity3d.ads.UnityAds
import com.unity3d.ads.UnityAdsShowOptions
import com.unity3d.ads.metadata.MediationMetaData
import com.unity3d.ads.metadata.PlayerMetaData

class UnityRewardedAd : RewardVideoAdCallback() {
    /**
     * Ordinal sent in the mediation metadata. It starts at 1 and goes up by one on each load made
     * by this instance, so the first load sends 1 and the second sends 2.
     */
    private var mediationOrdinal = 1

    override fun loadAd(activity: FragmentActivity?, id: String, scence: String, finishCallback: (Int) -> Unit) {
        super.loadAd(activity, id, scence, finishCallback)
        // The dialog is shown only for a non-null activity that is not finishing. With a null or
        // finishing activity, the load still goes ahead without it.
        val dialog = LoadingDialog.create(activity, "loading").apply {
            cancelable = false
            if (activity != null && !activity.isFinishing) {
                show()
            }
        }

        // Both metadata objects are committed before UnityAds.load is called.
        val playerMetaData = PlayerMetaData(activity)
        playerMetaData.setServerId("rikshot")
        playerMetaData.commit()

        val mediationMetaData = MediationMetaData(activity)
        mediationMetaData.setOrdinal(mediationOrdinal++)
        mediationMetaData.commit()

        UnityAds.load(id, object:IUnityAdsLoadListener{
            override fun onUnityAdsAdLoaded(placementId: String) {
                // The dialog is dismissed only while the activity is not destroyed. Otherwise it
                // is left untouched.
                if (activity != null && !activity.isDestroyed) {
                    if (dialog != null && dialog.isShowing) {
                        dialog.dismiss()
                    }
                }
                Log.v(tag, "Ad for ${placementId} loaded")
                // The ad is shown straight from the load callback with default show options, so
                // callers have no separate show step.
                UnityAds.show(activity, placementId, UnityAdsShowOptions(), object : IUnityAdsShowListener {
                    override fun onUnityAdsShowFailure(placementId: String, error: UnityAds.UnityAdsShowError, message: String) {
                        if (activity != null && !activity.isDestroyed) {
                            if (dialog != null && dialog.isShowing) {
                                dialog.dismiss()
                            }
                        }
                        // The show error's string form and the SDK message are passed on, and
                        // finishCallback runs from the base hook's callback.
                        onVideoError(error.toString(), message){finishCallback(it)}
                    }

                    override fun onUnityAdsShowStart(placementId: String) {
                        onStartPlay()
                    }

                    override fun onUnityAdsShowClick(placementId: String) {
                        onAdClick()
                    }

                    override fun onUnityAdsShowComplete(
                        placementId: String,
                        state: UnityAds.UnityAdsShowCompletionState
                    ) {
                        // A reward is granted only for COMPLETED. A skipped ad still reaches
                        // onAdClose and finishes the flow, but without onRewardVerify.
                        if (state == UnityAds.UnityAdsShowCompletionState.COMPLETED) {
                            onRewardVerify()
                        }
                        onAdClose { finishCallback(it) }
                    }
                })
            }

            override fun onUnityAdsFailedToLoad(placementId: String, error: UnityAds.UnityAdsLoadError, message: String) {
                if (activity != null && !activity.isDestroyed) {
                    if (dialog != null && dialog.isShowing) {
                        dialog.dismiss()
                    }
                }
                // On a load failure the ad is never shown. The load error's string form and the
                // message are reported instead.
                onLoadError(error.toString(), message){finishCallback(it)}
            }
        })
    }

}
