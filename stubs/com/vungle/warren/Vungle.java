// Stand-in for the Vungle SDK 6.x (com.vungle.warren): no network; an ad loads and plays at once and reports through its callbacks.
package com.vungle.warren;

import android.os.Handler;
import android.os.Looper;

public final class Vungle {
    private Vungle() {
    }

    /** Nothing needs initialising here. */
    public static boolean isInitialized() {
        return true;
    }

    public static void loadAd(String placementId, LoadAdCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoad(placementId));
    }

    public static boolean canPlayAd(String placementId) {
        return true;
    }

    /** Plays the ad through to the reward and closes it. */
    public static void playAd(String placementId, AdConfig config, PlayAdCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            callback.onAdStart(placementId);
            callback.onAdViewed(placementId);
            callback.onAdRewarded(placementId);
            callback.onAdEnd(placementId);
        });
    }
}
