// Stands in for Google's AdMob "native templates" TemplateView (sample code, not served by Maven Central):
// the frame the layouts place for a native ad; the app only uses it as a ViewGroup to put the ad in.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TemplateView extends FrameLayout {
    public TemplateView(Context context) {
        super(context);
    }

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
