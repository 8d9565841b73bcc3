/*
 * Abstract binding for a diamond detail list row; it exposes the DiamondDetailItemViewModel field
 * for a subclass to read when it binds.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.diamond.detail.DiamondDetailItemViewModel;

public abstract class ListItemBinding extends ViewDataBinding {
    @Bindable
    public DiamondDetailItemViewModel viewModel;

    public ListItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
