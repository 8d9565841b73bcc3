/*
 * Holds the answer-result dialog's six views as final fields, filled once by the constructor in
 * the order a subclass passes them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding base of the answer-result dialog (layout dialog_answer_result): its head, light and four texts. */
public abstract class AnswerDialogBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivHead;
    @NonNull
    public final ImageView ivLight;
    @NonNull
    public final TextView tvButton;
    @NonNull
    public final TextView tvLevel;
    @NonNull
    public final TextView tvRate;
    @NonNull
    public final TextView tvTitle;

    protected AnswerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivHead, ImageView ivLight, TextView tvButton, TextView tvLevel, TextView tvRate, TextView tvTitle) {
        // Each argument goes unchanged into its field, so a subclass must pass the views in
        // exactly this order; two swapped TextViews would still compile and show text in the wrong
        // place.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHead = ivHead;
        this.ivLight = ivLight;
        this.tvButton = tvButton;
        this.tvLevel = tvLevel;
        this.tvRate = tvRate;
        this.tvTitle = tvTitle;
    }
}
