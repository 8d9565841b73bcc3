/*
 * Holds the lucky-number dialog's five views as public final fields; a subclass maps its layout
 * and passes them in, ViewDataBinding is initialised first, and nothing here binds values.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the lucky-number dialog (pride_num).
 */
public abstract class PrideNumBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView closeButton;
    @NonNull
    public final android.widget.TextView confirmText;
    @NonNull
    public final android.widget.TextView prideNumText;
    @NonNull
    public final android.widget.ImageView rotateImage;
    @NonNull
    public final android.widget.ImageView titleImage;

    /**
     * One ImageView, two TextViews, then two ImageViews, so same-typed neighbours can be swapped
     * without a compile error; PointRewardDialogBinding fills these from its slots 1 to 5.
     */
    public PrideNumBinding(Object bindingComponent, View root, int localFieldCount, android.widget.ImageView closeButton, android.widget.TextView confirmText, android.widget.TextView prideNumText, android.widget.ImageView rotateImage, android.widget.ImageView titleImage) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.confirmText = confirmText;
        this.prideNumText = prideNumText;
        this.rotateImage = rotateImage;
        this.titleImage = titleImage;
    }
}
