// Stand-in for the Pangle SDK (PAG): no network; an ad loads and shows at once and reports through its listeners.
package com.bytedance.sdk.openadsdk.api.nativeAd;

import android.app.ActivityThread;
import android.view.View;

/** Plain texts, no icon to fetch, and a plain media view (a grey 16:9 frame of the width it is given, within the height it is allowed). */
public class PAGNativeAdData {
    private final View mediaView = new View(ActivityThread.currentApplication()) {
        {
            setBackgroundColor(0xFF9E9E9E);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            setMeasuredDimension(width, resolveSize(width * 9 / 16, heightMeasureSpec));
        }
    };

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
