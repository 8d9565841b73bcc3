/*
 * Binds the withdraw page's two RecyclerViews from a WithdrawViewModel. setVariable stores it in
 * the inherited item field and marks 0x1, and executeBindings then resets both adapters from the
 * model's item and rule lists and their item bindings. No observable slots are registered, so only
 * setVariable or invalidateAll start a new pass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.withdraw.list.WithdrawViewModel;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

/**
 * fragment_withdraw: the amount rows in firstList and the rule rows in secondList, both from the
 * bound list view model. Dirty bits: 0x1 the view model, 0x2 full rebind.
 */
public class WithdrawFragmentBinding extends BaseListBinding2 {
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout mboundView0;

    public WithdrawFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 the root, 1 firstList, 2 secondList.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private WithdrawFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0; the two lists are passed to BaseListBinding2, whose firstList and
        // secondList are used below.
        super(bindingComponent, root, 0, (RecyclerView) bindings[1], (RecyclerView) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.firstList.setTag(null);
        this.secondList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (1 == variableId) {
            // A non-null value of another type throws ClassCastException; null is stored, and the
            // next pass then gives both lists null item bindings and null items.
            this.item = (WithdrawViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WithdrawViewModel item = this.item;
        // Example: setVariable sets 0x1, 0x1 & 0x3 is non-zero, and both lists are reset; after
        // invalidateAll the value 2 also passes the mask. The two lists are always reset together.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.firstList, item != null ? item.getItemBinding() : null, item != null ? item.getItems() : null, null, null, null, null);
            BindingRecyclerViewAdapters.setAdapter(this.secondList, item != null ? item.getRuleItemBinding() : null, item != null ? item.getRuleItems() : null, null, null, null, null);
        }
    }
}
