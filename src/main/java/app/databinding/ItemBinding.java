/*
 * Abstract data-binding base for a list item that keeps no view references. It only carries the
 * bindable MonopolyRecordItemViewModel in mItem and forwards its constructor arguments to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.quiz.ui.dialog.listeners.MonopolyRecordItemViewModel;

public abstract class ItemBinding extends ViewDataBinding {

    @Bindable
    public MonopolyRecordItemViewModel mItem;

    public ItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
