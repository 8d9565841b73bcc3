package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.dialog.AccountTypeItem;

/**
 * Base of the account-type row (layout_item_account_type): no views of its own, only the bindable
 * row model.
 */
public abstract class WithdrawBaseBinding extends ViewDataBinding {
    @Bindable
    public AccountTypeItem withdrawModel;

    public WithdrawBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
