/*
 * Abstract binding that keeps three views of a row layout: a content LinearLayout, a title text
 * and a bottom text.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RowBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView bottomText;

    /**
     * Of the view arguments, only parent, textName and textView are stored, as contentLayout,
     * titleText and bottomText; the mapping follows argument position.
     */
    public RowBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout divider, LinearLayout rowRoot, LinearLayout parent, TextView textName, TextView tv, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = parent;
        this.titleText = textName;
        this.bottomText = textView;
    }
}
