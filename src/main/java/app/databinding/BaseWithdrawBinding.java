/*
 * Abstract binding base that holds only a bindable ScratchItemViewModel and no view fields. A
 * subclass constructor supplies the root view and the count of observed local fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.scratch.ScratchItemViewModel;

public abstract class BaseWithdrawBinding extends ViewDataBinding {

    @Bindable
    public ScratchItemViewModel mWithdrawModel;

    public BaseWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
