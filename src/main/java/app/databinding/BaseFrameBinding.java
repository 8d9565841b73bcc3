/*
 * Abstract binding base that keeps a frame container and one title text view as final, non-null
 * public fields. A subclass maps its inflated layout and hands both views over once, through the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseFrameBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout rootFrame;
    @NonNull
    public final TextView titleText;

    public BaseFrameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout rootFrame
        , TextView labelText
        , TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootFrame = rootFrame;
        this.titleText = titleText;
    }

}
