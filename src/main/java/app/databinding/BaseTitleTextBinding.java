package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.scratch.ScratchItemViewModel;

/**
 * Base of the withdraw rule row (item_withdraw_rule): no views of its own, only the bindable row
 * view model.
 */
public abstract class BaseTitleTextBinding extends ViewDataBinding {
    @Bindable
    public ScratchItemViewModel viewModel;

    public BaseTitleTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
