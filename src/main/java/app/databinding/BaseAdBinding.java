/*
 * Abstract base for ad-layout bindings that exposes four views a subclass resolves, so callers
 * reach the ad frame, icon, content panel and headline without knowing slot numbers.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.ads.nativetemplates.TemplateView;

public abstract class BaseAdBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout adFrame;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final RelativeLayout contentPanel;
    @NonNull
    public final TextView headlineText;

    public BaseAdBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adFrame, ImageView iconImage, TemplateView adView, RelativeLayout contentPanel, TextView headlineText) {
        // The local field count goes straight to ViewDataBinding, which sizes its observable
        // registrations with it.
        super(_bindingComponent, _root, _localFieldCount);
        this.adFrame = adFrame;
        this.iconImage = iconImage;
        this.contentPanel = contentPanel;
        this.headlineText = headlineText;
    }
}
