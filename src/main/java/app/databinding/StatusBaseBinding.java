/*
 * Holds the label TextView and the bindable AnswerItemViewModel shared by answer-item bindings.
 * The constructor forwards the component, root and observable-slot count to ViewDataBinding and
 * keeps the label.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.quiz.home.AnswerItemViewModel;

public abstract class StatusBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView labelText;
    // bindable 属性
    @Bindable
    public AnswerItemViewModel viewModel;

    public StatusBaseBinding(Object bindingComponent, View root,
                             int localFieldCount, TextView labelText) {
        super(bindingComponent, root, localFieldCount);

        this.labelText = labelText;
    }
}
