// Stand-in for Google's AdMob "native templates" TemplateView (not on Maven Central): the frame
// that layouts declare to hold a native ad. The app's code only holds it as a view.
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
