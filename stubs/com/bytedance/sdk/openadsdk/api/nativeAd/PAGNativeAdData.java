// Stand-in for the Pangle SDK (PAG): no network; an ad loads and shows at once and reports through its listeners.
package com.bytedance.sdk.openadsdk.api.nativeAd;

import android.app.ActivityThread;
import android.view.View;

/** Plain texts, no icon to fetch, and a plain media view. */
public class PAGNativeAdData {
    private final View mediaView = new View(ActivityThread.currentApplication());

    public String getTitle() {
        return "Ad";
    }

    public String getDescription() {
        return "";
    }

    public PAGImageItem getIcon() {
        return null;
    }

    public String getButtonText() {
        return "";
    }

    public View getMediaView() {
        return mediaView;
    }
}
