// Stand-in for the Pangle SDK (PAG): no network; an ad loads and shows at once and reports through its listeners.
package com.bytedance.sdk.openadsdk.api.banner;

import android.app.ActivityThread;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/** The banner is a plain view (made on the application, as the SDK does); a tap on it is the ad's click. */
public class PAGBannerAd {
    private final View bannerView = new View(ActivityThread.currentApplication());
    private PAGBannerAdInteractionListener listener;

    public static void loadAd(String placementId, PAGBannerRequest request, PAGBannerAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoaded(new PAGBannerAd()));
    }

    /** The banner shows as soon as a listener is there to hear it. */
    public void setAdInteractionListener(PAGBannerAdInteractionListener listener) {
        this.listener = listener;
        bannerView.setOnClickListener(v -> listener.onAdClicked());
        new Handler(Looper.getMainLooper()).post(listener::onAdShowed);
    }

    public View getBannerView() {
        return bannerView;
    }

    public void destroy() {
        bannerView.setOnClickListener(null);
    }
}
