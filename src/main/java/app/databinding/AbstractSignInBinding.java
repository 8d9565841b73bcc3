/*
 * Minimal abstract binding base with no view fields: it only declares a bindable
 * SlotRecordItemViewModel slot and forwards its constructor arguments to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.quiz.ui.dialog.diamond.SlotRecordItemViewModel;

public abstract class AbstractSignInBinding extends ViewDataBinding {

    @Bindable
    public SlotRecordItemViewModel mModel;

    public AbstractSignInBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount );
    }
}
