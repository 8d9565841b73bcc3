/*
 * Keeps the download-ad dialog's title, its gold and diamond counts with their icons, the gold row
 * and the two buttons as final fields that a subclass fills once through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding base of the download-ad task dialog (layout dialog_download_ad). */
public abstract class DownloadAdBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final TextView confirmButton;
    @NonNull
    public final TextView diamondCountText;
    @NonNull
    public final ImageView diamondIconView;
    @NonNull
    public final TextView goldCountText;
    @NonNull
    public final ImageView goldIconView;
    @NonNull
    public final LinearLayout goldLayout;
    @NonNull
    public final TextView titleText;

    protected DownloadAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView cancelButton, TextView confirmButton, TextView diamondCountText, ImageView diamondIconView,
            TextView goldCountText, ImageView goldIconView, LinearLayout goldLayout, TextView titleText) {
        // Each view goes straight into the field of the same name; with four TextViews and two
        // ImageViews in the list, the argument order alone decides which view lands where, and a
        // swap still compiles.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.diamondCountText = diamondCountText;
        this.diamondIconView = diamondIconView;
        this.goldCountText = goldCountText;
        this.goldIconView = goldIconView;
        this.goldLayout = goldLayout;
        this.titleText = titleText;
    }
}
