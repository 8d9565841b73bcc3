// Stand-in for the AppLovin MAX SDK: no network; an ad loads and shows at once and reports through its listeners.
package com.applovin.mediation;

public interface MaxRewardedAdListener extends MaxAdListener {
    void onRewardedVideoStarted(MaxAd ad);

    void onRewardedVideoCompleted(MaxAd ad);

    void onUserRewarded(MaxAd ad, MaxReward reward);
}
