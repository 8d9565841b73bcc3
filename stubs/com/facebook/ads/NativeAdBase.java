// Stand-in for Facebook Audience Network (com.facebook.ads): no network; an ad loads and shows at once and reports through its listeners.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

/** A loaded native ad with plain texts. */
public abstract class NativeAdBase implements Ad {
    NativeAdListener listener;
    View adView;

    public NativeAdLoadConfigBuilder buildLoadAdConfig() {
        return new NativeAdLoadConfigBuilder();
    }

    public void loadAd(NativeLoadAdConfig config) {
        listener = config.listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onMediaDownloaded(this);
            listener.onAdLoaded(this);
        });
    }

    /**
     * Does nothing here, so the click listeners set in registerViewForInteraction stay on.
     */
    public void unregisterView() {
    }

    /**
     * These texts are fixed, where the SDK returns the loaded ad's own.
     */
    public String getAdSocialContext() {
        return "";
    }

    public String getAdCallToAction() {
        return "Open";
    }

    public boolean hasCallToAction() {
        return true;
    }

    public String getAdvertiserName() {
        return "Ad";
    }

    public String getAdBodyText() {
        return "";
    }

    /** Applies to the registered ad view. */
    public void setOnTouchListener(View.OnTouchListener touchListener) {
        if (adView != null) {
            adView.setOnTouchListener(touchListener);
        }
    }

    public static class NativeAdLoadConfigBuilder {
        private final NativeLoadAdConfig config = new NativeLoadAdConfig();

        public NativeAdLoadConfigBuilder withAdListener(NativeAdListener listener) {
            config.listener = listener;
            return this;
        }

        public NativeLoadAdConfig build() {
            return config;
        }
    }

    public static class NativeLoadAdConfig {
        private NativeAdListener listener;
    }

    public enum NativeComponentTag {
        AD_ICON, AD_TITLE, AD_BODY, AD_SOCIAL_CONTEXT, AD_CALL_TO_ACTION;

        public static void tagView(View view, NativeComponentTag tag) {
        }
    }
}
