// Stand-in for the AppLovin MAX SDK: no network; an ad loads and shows at once and reports through its listeners.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.impl.mediation.MediatedAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxRewardedAdListener;

public class MaxRewardedAd {
    private final MediatedAd ad;
    private MaxRewardedAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private boolean ready;

    private MaxRewardedAd(String adUnitId) {
        this.ad = new MediatedAd(adUnitId);
    }

    /**
     * Builds a new ad on every call and ignores the activity, whereas the SDK returns one shared
     * instance per ad unit ID.
     */
    public static MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        return new MaxRewardedAd(adUnitId);
    }

    public void setListener(MaxRewardedAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        this.revenueListener = listener;
    }

    public void loadAd() {
        MediatedAd.post(() -> {
            ready = true;
            listener.onAdLoaded(ad);
        });
    }

    public boolean isReady() {
        return ready;
    }

    /** Plays the video through to the reward and closes it. */
    public void showAd(String placement, String customData) {
        ready = false;
        MediatedAd.post(() -> {
            listener.onAdDisplayed(ad);
            if (revenueListener != null) {
                revenueListener.onAdRevenuePaid(ad);
            }
            listener.onRewardedVideoStarted(ad);
            listener.onRewardedVideoCompleted(ad);
            listener.onUserRewarded(ad, ad);
            listener.onAdHidden(ad);
        });
    }
}
