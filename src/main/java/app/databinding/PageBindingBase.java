/*
 * Exposes the seven views of the web-ad dialog as public final fields, which a subclass supplies
 * through the constructor after mapping the layout. ViewDataBinding receives the binding
 * component, root and local field count first, and the class writes no values into the views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the web-ad "task not finished" dialog (page_binding_base).
 */
public abstract class PageBindingBase extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView closeButton;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.TextView cancelButton;
    @NonNull
    public final android.widget.TextView dismissButton;
    @NonNull
    public final android.widget.TextView goldText;
    @NonNull
    public final android.widget.TextView timeText;
    @NonNull
    public final android.widget.TextView titleText;

    /**
     * Public, unlike NewbieBinding's constructor; five TextViews follow one another, so their
     * order must match the subclass's mapping exactly.
     */
    public PageBindingBase(Object bindingComponent, View root, int localFieldCount, android.widget.ImageView closeButton, android.widget.ProgressBar progressBar, android.widget.TextView cancelButton, android.widget.TextView dismissButton, android.widget.TextView goldText, android.widget.TextView timeText, android.widget.TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.progressBar = progressBar;
        this.cancelButton = cancelButton;
        this.dismissButton = dismissButton;
        this.goldText = goldText;
        this.timeText = timeText;
        this.titleText = titleText;
    }
}
