// Stand-in for the AppLovin MAX SDK: no network; an ad loads and shows at once and reports through its listeners.
package com.applovin.mediation.nativeAds;

import android.content.Context;

import com.applovin.impl.mediation.MediatedAd;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

public class MaxNativeAdLoader {
    private final MediatedAd ad;
    private MaxNativeAdListener listener;
    private MaxAdRevenueListener revenueListener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.ad = new MediatedAd(adUnitId);
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        this.revenueListener = listener;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    /** Fills the given view at once; a tap on it is the ad's click. */
    public void loadAd(MaxNativeAdView view) {
        view.setOnClickListener(v -> listener.onNativeAdClicked(ad));
        MediatedAd.post(() -> {
            listener.onNativeAdLoaded(view, ad);
            if (revenueListener != null) {
                revenueListener.onAdRevenuePaid(ad);
            }
        });
    }

    public void destroy(MaxAd ad) {
    }

    public void destroy() {
    }
}
