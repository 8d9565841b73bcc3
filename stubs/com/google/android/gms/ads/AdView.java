// Stand-in for the Google Mobile Ads SDK (AdMob): no network; an ad loads and shows at once and reports through its callbacks.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** The banner is this plain view; it has nothing to fetch. */
public class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void loadAd(AdRequest request) {
    }
}
