/*
 * Loads an AdMob rewarded video and shows it immediately, covering the wait with a non-cancelable
 * loading dialog. On API 22 and below it skips the ad and reports choice 2. After a load, a
 * RewardedAdContentCallback shares this loader, the activity, the dialog reference and
 * finishCallback, so full-screen events dismiss the dialog, clear rewardedAd and pass the result
 * on. A load failure is reported and the dialog is dismissed here.
 */
package app.ads.admob

import android.os.Build
import android.util.Log
import androidx.fragment.app.FragmentActivity
import app.ad.callback.RewardVideoAdCallback
import app.ui.base.widget.dialog.LoadingDialog
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import kotlin.jvm.internal.Ref

//视频广告
class RewardedAdLoader : RewardVideoAdCallback() {
    var rewardedAd: RewardedAd? = null
    /**
     * RewardedAdContentCallback increments this on each click and kills the process once it
     * reaches 10.
     */
    var adType = 0


    override fun loadAd(activity: FragmentActivity?, codeId: String, scence: String, finishCallback: (onboardChoiceType: Int) -> Unit) {
        if (activity == null) {
            return
        }
        super.loadAd(activity, codeId, scence, finishCallback)
        // The skip path returns before any dialog or request is created.
        if (Build.VERSION.SDK_INT <= 22) {
            skipAd { finishCallback(2) }
            return
        }

        //加载框与全屏回调共用，由其负责关闭
        val loadingDialog = Ref.ObjectRef<LoadingDialog>()
        // The dialog is shown only if the activity is not finishing, but it is stored in any case
        // so that later callbacks can dismiss it.
        val dialog = LoadingDialog.create(activity, "loading")
        loadingDialog.element = dialog
        dialog.cancelable = false
        if (!activity.isFinishing()) {
            loadingDialog.element.show()
        }

        val adRequest = AdRequest.Builder().build()

        RewardedAd.load(activity, codeId, adRequest, object : RewardedAdLoadCallback() {
            override fun onAdLoaded(ad: RewardedAd) {
                this@RewardedAdLoader.rewardedAd = ad
                // The content callback is attached before show so that show, dismiss and failure
                // events reach it.
                rewardedAd!!.setFullScreenContentCallback(RewardedAdContentCallback(this@RewardedAdLoader,activity,loadingDialog,finishCallback))
                if (rewardedAd != null) {
                    rewardedAd!!.show(activity, RewardedEarnedListener(this@RewardedAdLoader))
                }
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                Log.d(tag, adError.message)
                onLoadError(adError.code.toString(), adError.message) {
                    finishCallback(it)
                }

                this@RewardedAdLoader.rewardedAd = null
                // The dialog is dismissed only while the activity is not destroyed.
                if (activity != null && !activity.isDestroyed()) {
                    if (loadingDialog.element != null && loadingDialog.element.isShowing()) {
                        loadingDialog.element.dismiss()
                    }
                }
            }
        })
    }
}
