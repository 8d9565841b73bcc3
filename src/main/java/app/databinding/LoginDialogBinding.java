/*
 * Splits dialog_login's five tagged views: index 0, the root, stays here and indexes 1 to 4 go to
 * AbstractDualLayoutBinding. With no observable fields, the methods below only track the one
 * pending pass and accept variable id 1.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.login.dialog.LoginViewModel;

/**
 * Binding of the login dialog (dialog_login). Views are found by their binding_N tags; no
 * expressions are bound.
 */
public class LoginDialogBinding extends AbstractDualLayoutBinding {

    @NonNull
    public final LinearLayout rootLayout;

    public long mDirtyFlags = -1L;

    public LoginDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five tagged views, found with no id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private LoginDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[4]
            );
        // layoutLeft, rewardLayout and iconView are set by the base constructor from bindings[1]
        // to [3], so their tags are cleared through those fields; bindings[4] is cleared through
        // the array.
        this.layoutLeft.setTag(null);
        this.rewardLayout.setTag(null);
        this.iconView.setTag(null);
        ((View) bindings[4]).setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 2L is the only flag; it stays set until executeBindings clears it.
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
        // variableSet starts true and is cleared only for ids other than 1; for id 1, casting null
        // succeeds, while an object of another type throws ClassCastException.
        boolean variableSet = true;
        if (1 == variableId) {
            // the variable is type-checked but not bound in this layout
            LoginViewModel viewModel = (LoginViewModel) variable;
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
