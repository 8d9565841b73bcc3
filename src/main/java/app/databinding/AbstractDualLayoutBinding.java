/*
 * Abstract binding base that exposes two linear layouts and an icon image from its layout as final
 * fields. The constructor hands the binding component, root and observable-field count to
 * ViewDataBinding and stores layoutLeft, rewardLayout and iconView; concrete subclasses implement
 * the binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractDualLayoutBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout layoutLeft;

    @NonNull
    public final LinearLayout rewardLayout;

    @NonNull
    public final ImageView iconView;

    public AbstractDualLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout layoutLeft, LinearLayout rewardLayout, ImageView iconView
            , LinearLayout layout) {
        super(_bindingComponent, _root, _localFieldCount );
        this.layoutLeft = layoutLeft;
        this.rewardLayout = rewardLayout;
        this.iconView = iconView;
    }
}
