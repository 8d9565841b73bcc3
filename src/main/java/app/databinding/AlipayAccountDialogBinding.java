/*
 * Binds the account dialog whose layout holds accountTypeList. The constructor maps 16 tagged
 * views, hands slots 1 to 15 to HintBinding, clears every tag and asks for a full bind.
 * setVariable stores the WithdrawViewModel in the inherited mViewModel and raises bit 0x1.
 * executeBindings then gives accountTypeList an adapter built from the model's item binding and
 * account types. The dirty flags are read and written only under this binding's lock, so a bit set
 * during a rebind survives for the next pass.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.dialog.AccountTypeItem;
import app.ui.dialog.WithdrawViewModel;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * dialog_alipay_account: every view is found by its binding tag; the view model's account types
 * are bound to accountTypeList. Dirty bits: 0x1 the view model, 0x2 full rebind.
 */
public class AlipayAccountDialogBinding extends HintBinding {
    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 2 before any bind; after
     * that and a setVariable(1, model) the value is 0x3.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout mboundView0;

    public AlipayAccountDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 16-slot array indexed by each view's binding tag;
        // slot 0 is the root layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, null));
    }

    private AlipayAccountDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because this binding registers no observables, which matches
        // onFieldChange always answering false.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2], (TextView) bindings[3], (LinearLayout) bindings[4], (EditText) bindings[5], (TextView) bindings[6], (EditText) bindings[7], (TextView) bindings[8], (LinearLayout) bindings[9], (EditText) bindings[10], (LinearLayout) bindings[11], (TextView) bindings[12], (LinearLayout) bindings[13], (RecyclerView) bindings[14], (TextView) bindings[15]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The binding_N tags serve only mapBindings, so each is cleared once its view is held.
        for (int i = 1; i < 16; i++) {
            ((View) bindings[i]).setTag(null);
        }
        // setRootTag records this binding on the root view so it can be found from that view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 alone means a full pass; the assignment replaces any bits already pending
            // rather than adding to them.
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
        // Only variable id 1 is taken; any other id returns false so the caller learns this layout
        // has no such variable.
        if (1 == variableId) {
            this.mViewModel = (WithdrawViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // Listeners on this binding hear that id 1 changed, then requestRebind schedules
            // executeBindings.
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
            // Copying and zeroing happen in one locked step, so bits raised while the views are
            // being updated are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WithdrawViewModel viewModel = this.mViewModel;
        // Mask 0x3 covers the model bit and the full-rebind bit, so the adapter is set after
        // either; with a null model both the item binding and the list passed on are null.
        if ((dirtyFlags & 0x3L) != 0) {
            ItemBinding<AccountTypeItem> itemBinding = viewModel != null ? viewModel.getItemBinding() : null;
            java.util.List<AccountTypeItem> items = viewModel != null ? viewModel.getAccountTypes() : null;
            BindingRecyclerViewAdapters.setAdapter(this.accountTypeList, itemBinding, items, null, null, null, null);
        }
    }
}
