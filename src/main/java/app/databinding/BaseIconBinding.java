/*
 * Abstract binding base for an item layout with an icon and three text views (title, subtitle,
 * value). The views are held as final public fields, fixed once a subclass constructor has mapped
 * the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseIconBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView valueText;

    /**
     * Subclasses pass the views in the order icon, title, subtitle, value, and this order alone
     * decides which view each field refers to. Swapping two TextView arguments would still compile
     * but would attach the wrong view.
     */
    public BaseIconBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconImage
        , TextView titleText
        , TextView subtitleText
        , TextView valueText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }

}
