/*
 * Holds typed, final references to the buy-energy dialog's four views, set once by a concrete
 * subclass; no variables or observable fields are kept here.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the board-game "buy energy" dialog (monopoly_energypoint).
 */
public abstract class MonopolyEnergypointBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView cancelButton;
    @NonNull
    public final android.widget.ImageView closeButton;
    @NonNull
    public final android.widget.TextView confirmButton;
    @NonNull
    public final android.widget.TextView goldText;

    /**
     * cancelButton, confirmButton and goldText are all TextViews, so their order must match the
     * subclass's call.
     */
    public MonopolyEnergypointBinding(Object bindingComponent, View root, int localFieldCount, android.widget.TextView cancelButton, android.widget.ImageView closeButton, android.widget.TextView confirmButton, android.widget.TextView goldText) {
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.closeButton = closeButton;
        this.confirmButton = confirmButton;
        this.goldText = goldText;
    }
}
