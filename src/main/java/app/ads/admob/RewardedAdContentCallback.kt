package app.ads.admob

import android.os.Process
import android.util.Log
import androidx.fragment.app.FragmentActivity
import app.ui.base.widget.dialog.LoadingDialog
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlin.jvm.internal.Ref

class RewardedAdContentCallback(
    private val owner: RewardedAdLoader,
    private val activity: FragmentActivity?,
    private val loadingDialog: Ref.ObjectRef<LoadingDialog>,
    private val finishCallback: (onboardChoiceType: Int) -> Unit
) : FullScreenContentCallback() {
    /**
     * The loading dialog stays up until this point. Each dismissal checks isShowing, so repeating
     * it on close or failure does nothing more.
     */
    override fun onAdShowedFullScreenContent() {
        // Called when ad is shown.
        Log.d(owner.tag, "Ad showed fullscreen content.")
        if (activity != null && !activity.isDestroyed()) {
            if (loadingDialog.element != null && loadingDialog.element.isShowing()) {
                loadingDialog.element.dismiss()
            }
        }
        owner.onStartPlay()
    }

    override fun onAdClicked() {
        super.onAdClicked()
        owner.onAdClick()

        // owner.adType is incremented on every click. At 10 or more, a non-fatal exception is
        // recorded and the app's own process is killed.
        if (++owner.adType >= 10) {
            FirebaseCrashlytics.getInstance().recordException(Exception("GG video click overflow"))
            Process.killProcess(Process.myPid())
        }
    }

    override fun onAdDismissedFullScreenContent() {
        // Called when ad is dismissed.
        Log.d(owner.tag, "Ad was dismissed.")
        // Set the ad reference to null so you don't show the ad a second time.
        owner.onAdClose {
            finishCallback(it)
        }

        if (activity != null && !activity.isDestroyed()) {
            if (loadingDialog.element != null && loadingDialog.element.isShowing()) {
                loadingDialog.element.dismiss()
            }
        }

        owner.rewardedAd = null
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        // Called when ad fails to show.
        // Don't forget to set the ad reference to null so you
        // don't show the ad a second time.
        owner.onVideoError(adError.code.toString(), adError.message) {
            finishCallback(it)
        }

        if (activity != null && !activity.isDestroyed()) {
            if (loadingDialog.element != null && loadingDialog.element.isShowing()) {
                loadingDialog.element.dismiss()
            }
        }

        owner.rewardedAd = null
    }
}
