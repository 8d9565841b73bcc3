/*
 * Gives typed, final references to the rules dialog's four views; a concrete subclass finds them
 * in the layout and passes them once, and no variables or observable fields are kept here.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the board-game rules dialog (monopoly_poptip): close icon, rule text, button, title.
 */
public abstract class ItemFrameBaseBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView skipButton;
    @NonNull
    public final android.widget.TextView contentView;
    @NonNull
    public final android.widget.TextView laterButton;
    @NonNull
    public final android.widget.TextView titleView;

    /**
     * contentView, laterButton and titleView are all TextViews, so passing them in the wrong order
     * compiles but wires the wrong view.
     */
    public ItemFrameBaseBinding(Object bindingComponent, View root, int localFieldCount, android.widget.ImageView skipButton, android.widget.TextView contentView, android.widget.TextView laterButton, android.widget.TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.skipButton = skipButton;
        this.contentView = contentView;
        this.laterButton = laterButton;
        this.titleView = titleView;
    }
}
