/*
 * Abstract binding base for a layout that combines content frames, an image, a relative layout and
 * a divider, with a bindable AdWebViewModel slot for subclasses to fill. The constructor forwards
 * the binding component, root and observable-field count to ViewDataBinding. It keeps
 * contentLayout, primaryFrame, secondaryFrame, iconView and dividerView as final fields; concrete
 * subclasses implement the actual binding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.adweb.AdWebViewModel;

import com.google.android.ads.nativetemplates.TemplateView;

public abstract class AbstractQuizResultBinding extends ViewDataBinding {

    @Bindable
    public AdWebViewModel mModel;

    @NonNull
    public final FrameLayout contentLayout;

    @NonNull
    public final FrameLayout primaryFrame;

    @NonNull
    public final ImageView secondaryFrame;

    @NonNull
    public final RelativeLayout iconView;

    @NonNull
    public final View dividerView;

    public AbstractQuizResultBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout contentLayout, FrameLayout primaryFrame, ImageView secondaryFrame
            , TemplateView templateView, RelativeLayout iconView, View dividerView, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount );
        this.contentLayout = contentLayout;
        this.primaryFrame = primaryFrame;
        this.secondaryFrame = secondaryFrame;
        this.iconView = iconView;
        this.dividerView = dividerView;
    }
}
