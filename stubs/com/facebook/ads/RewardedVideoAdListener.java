// Stand-in for Facebook Audience Network (com.facebook.ads): no network; an ad loads and shows at once and reports through its listeners.
package com.facebook.ads;

public interface RewardedVideoAdListener extends AdListener {
    void onRewardedVideoCompleted();

    void onRewardedVideoClosed();
}
