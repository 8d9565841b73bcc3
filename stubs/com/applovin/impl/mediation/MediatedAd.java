// Stand-in for the AppLovin MAX SDK: no network; an ad loads and shows at once and reports through its listeners.
package com.applovin.impl.mediation;

import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxReward;

/** The ad every MAX format hands to its listeners; it earns nothing. */
public class MediatedAd implements MaxAd, MaxReward {
    private final String adUnitId;

    public MediatedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Runs a callback on the main looper, as the SDK does. */
    public static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }

    @Override
    public String getAdUnitId() {
        return adUnitId;
    }

    @Override
    public String getNetworkName() {
        return "AppLovin";
    }

    @Override
    public String getNetworkPlacement() {
        return adUnitId;
    }

    @Override
    public String getPlacement() {
        return adUnitId;
    }

    @Override
    public double getRevenue() {
        return 0;
    }
}
