// Stand-in for the ironSource SDK (offerwall): no network; the offerwall is available once initialised, and opens and closes at once.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.sdk.OfferwallListener;

public class IronSource {
    private static OfferwallListener offerwallListener;
    private static boolean offerwallAvailable;

    private IronSource() {
    }

    public static void setConsent(boolean consent) {
    }

    public static void setUserId(String userId) {
    }

    public static boolean setDynamicUserId(String dynamicUserId) {
        return true;
    }

    public static void setOfferwallListener(OfferwallListener listener) {
        offerwallListener = listener;
    }

    /** Initialisation always succeeds and makes the offerwall available. */
    public static void init(Activity activity, String appKey, AD_UNIT... adUnits) {
        offerwallAvailable = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (offerwallListener != null) {
                offerwallListener.onOfferwallAvailable(true);
            }
        });
    }

    public static boolean isOfferwallAvailable() {
        return offerwallAvailable;
    }

    /**
     * Opened and closed follow each other at once, and no credit callback comes, unlike the SDK,
     * which closes only when the user leaves its screen.
     */
    public static void showOfferwall() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (offerwallListener != null) {
                offerwallListener.onOfferwallOpened();
                offerwallListener.onOfferwallClosed();
            }
        });
    }

    public enum AD_UNIT {
        OFFERWALL
    }
}
