/*
 * Abstract binding whose only state is a bindable SignItemViewModel; it holds no view references,
 * and its constructor only forwards to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.sign.SignItemViewModel;

public abstract class ViewModelBinding extends ViewDataBinding {
    @Bindable
    public SignItemViewModel mViewModel;

    public ViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
