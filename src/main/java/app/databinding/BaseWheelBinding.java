/*
 * Abstract base for the wheel-screen bindings: it keeps views a subclass pulls from its
 * mapBindings array as public final fields, so screen code can drive the wheel, Lottie animation,
 * ad container and texts without knowing slot numbers. Several parameters share a type and are
 * told apart only by position, so each argument's place must match the field it should fill.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.cretin.www.wheelsruflibrary.view.WheelSurfView;
import com.google.android.ads.nativetemplates.TemplateView;

public abstract class BaseWheelBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final ImageView imageLeft;
    @NonNull
    public final ImageView imageCenter;
    @NonNull
    public final ImageView imageRight;
    @NonNull
    public final RelativeLayout topPanel;
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final RelativeLayout bottomPanel;
    @NonNull
    public final RelativeLayout sidePanel;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final WheelSurfView wheelView;

    /**
     * The TemplateView parameter sits between animationView and bottomPanel; a subclass must pass
     * its slots in exactly this order.
     */
    public BaseWheelBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adContainer, FrameLayout contentFrame, ImageView imageLeft, ImageView imageCenter, ImageView imageRight, RelativeLayout topPanel, LottieAnimationView animationView, TemplateView adView, RelativeLayout bottomPanel, RelativeLayout sidePanel, View divider, TextView titleText, TextView subtitleText, WheelSurfView wheelView) {
        // Forwarding _localFieldCount lets ViewDataBinding reserve one registration per observable
        // a subclass watches; WheelPageBinding passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.contentFrame = contentFrame;
        this.imageLeft = imageLeft;
        this.imageCenter = imageCenter;
        this.imageRight = imageRight;
        this.topPanel = topPanel;
        this.animationView = animationView;
        this.bottomPanel = bottomPanel;
        this.sidePanel = sidePanel;
        this.divider = divider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.wheelView = wheelView;
    }
}
