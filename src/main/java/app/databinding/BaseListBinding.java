/*
 * Abstract base for a list layout binding. It exposes the empty-state text view and a bindable
 * StepCountViewModel, which a subclass assigns in setVariable and reads when it binds.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.quiz.ui.dialog.steps.StepCountViewModel;

public abstract class BaseListBinding extends ViewDataBinding {
    /**
     * Stays null until a subclass's setVariable assigns it.
     */
    @Bindable
    public StepCountViewModel viewModel;

    @NonNull
    public final TextView emptyText;

    public BaseListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconImage
        , TextView emptyText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyText = emptyText;
    }
}
