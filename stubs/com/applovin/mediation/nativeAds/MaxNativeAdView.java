// Stand-in for the AppLovin MAX SDK: no network; an ad loads and shows at once and reports through its listeners.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

/** A plain view holding the ad's body text. */
public class MaxNativeAdView extends FrameLayout {
    private final TextView bodyTextView;

    public MaxNativeAdView(MaxNativeAdViewBinder binder, Context context) {
        super(context);
        bodyTextView = new TextView(context);
        addView(bodyTextView);
    }

    public TextView getBodyTextView() {
        return bodyTextView;
    }
}
