package app.ads.admob

import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem

/** Full-screen ads have no reward of their own; the close gives the result, so the reward is only logged. */
class RewardedInterstitialEarnedListener(private val owner: RewardedInterstitialLoader) : OnUserEarnedRewardListener {
    override fun onUserEarnedReward(item: RewardItem) {
        owner.logger.log("fullVideoAd userEarnedReward")
    }
}
