package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.adweb.WebAdListItemViewModel;

/**
 * Base of the web-ad row binding (item_web_ad): holds the row's view model; the views are declared
 * by AdItemBinding.
 */
public abstract class AdItemBindingBase extends ViewDataBinding {
    @Bindable
    @Nullable
    protected WebAdListItemViewModel mViewModel;

    public AdItemBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
