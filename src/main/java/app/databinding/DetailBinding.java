/*
 * Abstract binding base that holds a bindable SearchViewModel reference; it adds no views and
 * passes its arguments straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.withdraw.search.SearchViewModel;

public abstract class DetailBinding extends ViewDataBinding {

    @Bindable
    public SearchViewModel mViewModel;

    public DetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
