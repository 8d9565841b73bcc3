/*
 * Loads a Facebook rewarded video behind a non-cancelable loading dialog and passes every SDK
 * event to a FacebookRewardVideoListener, which shows the ad once it loads. The dialog appears
 * only when the activity is present and not finishing, but the load starts either way.
 */
package ads.facebook.reward

import androidx.fragment.app.FragmentActivity
import app.ads.UserSession
import app.ad.callback.RewardVideoAdCallback
import app.ui.base.widget.dialog.LoadingDialog
import com.facebook.ads.RewardData
import com.facebook.ads.RewardedVideoAd
import kotlin.jvm.internal.Ref

class FacebookRewardedVideoAd : RewardVideoAdCallback() {

    override fun loadAd(activity: FragmentActivity?, codeId: String, scence: String, finishCallback: (error: Int) -> Unit) {
        super.loadAd(activity, codeId, scence, finishCallback)
        val mLoadingDialog = LoadingDialog.create(activity, "loading")
        mLoadingDialog.cancelable = false

        if (activity != null && !activity.isFinishing) {
            mLoadingDialog.show()
        }

        // The holder lets the listener reach the same ad instance to show it.
        val adRef = Ref.ObjectRef<RewardedVideoAd>()
        adRef.element = RewardedVideoAd(activity, codeId)
        // The request carries the current user's homeId and the label "gold" as reward data, for
        // the server-side check reported through onRewardServerSuccess.
        adRef.element.loadAd(
            adRef.element.buildLoadAdConfig().withAdListener(
                FacebookRewardVideoListener(
                    activity, mLoadingDialog, this, finishCallback, adRef
                )
            ).withFailOnCacheFailureEnabled(true)
                .withRewardData(
                    RewardData(
                        UserSession.getInstance().user.homeId.toString(),
                        "gold"
                    )
                )
                .build()
        )
    }
}
