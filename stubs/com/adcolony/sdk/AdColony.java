// Stand-in for the AdColony SDK (com.adcolony.sdk): no network; an interstitial fills and shows at once and reports through its listener.
package com.adcolony.sdk;

import android.os.Handler;
import android.os.Looper;

public class AdColony {
    private AdColony() {
    }

    /** Every request is filled. */
    public static boolean requestInterstitial(String zoneId, AdColonyInterstitialListener listener, AdColonyAdOptions options) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onRequestFilled(new AdColonyInterstitial(listener)));
        return true;
    }
}
