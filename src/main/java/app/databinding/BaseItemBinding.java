/*
 * Abstract base for item-row bindings that exposes a bindable CoinDetailItemViewModel field for
 * subclasses and callers to set and read.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.coin.detail.CoinDetailItemViewModel;

public abstract class BaseItemBinding extends ViewDataBinding {
    @Bindable
    public CoinDetailItemViewModel item;

    public BaseItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
