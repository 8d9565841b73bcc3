/*
 * Maps the upgrade dialog's eleven tagged views, passes slots 1 to 10 to AbstractProgressBinding
 * and keeps slot 0 as rootLayout. It accepts the viewModel variable without storing it and
 * registers no observables. Each rebind pass therefore only clears the flag set by invalidateAll.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.mvvm.core.base.BaseViewModel;

/**
 * Binding of the upgrade dialog (dialog_update). Views are found by their binding_N tags; no
 * expressions are bound.
 */
public class UpdateDialogBinding extends AbstractProgressBinding {

    @NonNull
    public final LinearLayout rootLayout;

    public long mDirtyFlags = -1L;

    public UpdateDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots; null for both the included layouts and the id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, null));
    }

    private UpdateDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0. Slots 1 to 10 must follow AbstractProgressBinding's parameter
        // order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ProgressBar) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            );
        // Clears tags on slots 1 to 10, and slot 0 is handled after the loop. If the layout gains
        // a view, both this bound and the 11 passed to mapBindings must grow.
        for (int i = 1; i < 11; i++) {
            ((View) bindings[i]).setTag(null);
        }
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 2 is the full-rebind bit; any non-zero value keeps hasPendingBindings true until
                // executeBindings.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for id 1 even though nothing is stored; null passes the cast.
        if (1 == variableId) {
            // the variable is type-checked but not bound in this layout
            BaseViewModel viewModel = (BaseViewModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
