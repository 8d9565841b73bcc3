/*
 * Abstract binding base that holds a bindable FeedbackDetailViewModel reference and three views
 * from its layout. Its constructor forwards the binding component, root view and observable-field
 * count to ViewDataBinding, then keeps the divider frame, the image and the divider view as final
 * fields; concrete subclasses must supply the binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.feedback.detail.FeedbackDetailViewModel;

public abstract class AbstractBannerBinding extends ViewDataBinding {

    @Bindable
    public FeedbackDetailViewModel mModel;

    @NonNull
    public final FrameLayout divider;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final View dividerView;

    public AbstractBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout divider, ImageView imageView, View dividerView, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount );
        this.divider = divider;
        this.imageView = imageView;
        this.dividerView = dividerView;
    }
}
