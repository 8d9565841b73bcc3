// Stand-in for the Pangle SDK (PAG): no network; an ad loads and shows at once and reports through its listeners.
package com.bytedance.sdk.openadsdk.api.nativeAd;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class PAGNativeAd {
    private final PAGNativeAdData nativeAdData = new PAGNativeAdData();

    public static void loadAd(String placementId, PAGNativeRequest request, PAGNativeAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoaded(new PAGNativeAd()));
    }

    public PAGNativeAdData getNativeAdData() {
        return nativeAdData;
    }

    /** The ad shows once registered; a tap on a click or creative view is the ad's click. */
    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews,
                                           View dislikeView, PAGNativeAdInteractionListener listener) {
        for (List<View> views : List.of(clickViews, creativeViews)) {
            for (View view : views) {
                view.setOnClickListener(v -> listener.onAdClicked());
            }
        }
        new Handler(Looper.getMainLooper()).post(listener::onAdShowed);
    }
}
