/*
 * Abstract base for a screen binding that holds two RecyclerViews resolved by a subclass plus a
 * bindable WithdrawViewModel field; the constructor forwards the local field count to
 * ViewDataBinding and stores both lists.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.withdraw.list.WithdrawViewModel;

public abstract class BaseListBinding2 extends ViewDataBinding {
    @NonNull
    public final RecyclerView firstList;
    @NonNull
    public final RecyclerView secondList;
    @Bindable
    public WithdrawViewModel item;

    public BaseListBinding2(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView firstList, RecyclerView secondList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstList = firstList;
        this.secondList = secondList;
    }
}
