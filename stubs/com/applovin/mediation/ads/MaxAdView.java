// Stand-in for the AppLovin MAX SDK: no network; an ad loads and shows at once and reports through its listeners.
package com.applovin.mediation.ads;

import android.content.Context;
import android.widget.FrameLayout;

import com.applovin.impl.mediation.MediatedAd;
import com.applovin.mediation.MaxAdViewAdListener;

/** The banner is this plain view; a tap on it is the ad's click. */
public class MaxAdView extends FrameLayout {
    private final MediatedAd ad;
    private MaxAdViewAdListener listener;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.ad = new MediatedAd(adUnitId);
        setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdClicked(ad);
            }
        });
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void setExtraParameter(String key, String value) {
    }

    public void loadAd() {
        MediatedAd.post(() -> {
            listener.onAdLoaded(ad);
            listener.onAdDisplayed(ad);
        });
    }
}
