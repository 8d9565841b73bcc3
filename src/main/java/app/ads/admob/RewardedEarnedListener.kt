package app.ads.admob

import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem

/** The user earned the rewarded video's reward: the loader's close then gives 1. */
class RewardedEarnedListener(private val owner: RewardedAdLoader) : OnUserEarnedRewardListener {
    override fun onUserEarnedReward(item: RewardItem) {
        owner.onRewardVerify()
    }
}
