/*
 * Binds an account-type row: the root layout forwards clicks to the AccountTypeItem's
 * BindingCommand, and a text view shows its account type as a string. setVariable stores the item
 * and marks bit 0x1, invalidateAll marks 0x2, and executeBindings rereads both values whenever
 * either bit is set. No observable fields are registered, so later changes inside the item reach
 * the views only when the variable is set again or the binding is invalidated.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qr.quizking.bean.WithdrawBean;

import app.ui.dialog.AccountTypeItem;
import app.mvvm.core.binding.command.BindingCommand;
import app.mvvm.core.binding.BindingAdapters;

public class WithdrawItemBinding2 extends WithdrawBaseBinding  {
    
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView accountTypeText;
    
    public long mDirtyFlags = -1L;

    public WithdrawItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With no id table, both views are found through their binding tags and fill slots 0 and
        // 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }
    private WithdrawItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing in the item is observed, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.accountTypeText = (TextView) bindings[1];
        this.accountTypeText.setTag(null);
        
        
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (1 == variableId) {
            this.withdrawModel = (AccountTypeItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        else {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AccountTypeItem withdrawModel = this.withdrawModel;
        BindingCommand modelClickCommand = null;
        String modelValueAccountTypeToString;
        // 0x3 covers both bits, so a new item and a full invalidation take the same path.
        if ((dirtyFlags & 0x3L) != 0) {
                WithdrawBean.Item.AccountType modelValueAccountType;
                if (withdrawModel != null) {
                    modelClickCommand = withdrawModel.getClickCommand();
                    modelValueAccountType = withdrawModel.getAccountType();
                } else {
                    modelClickCommand = null;
                    modelValueAccountType = null;
                }
                // A null item or a null account type yields null text. Otherwise the text is
                // whatever the AccountType's toString returns.
                modelValueAccountTypeToString = (modelValueAccountType != null) ? modelValueAccountType.toString() : null;
        } else {
                modelValueAccountTypeToString = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Command and text are written together from the same item read, and a null item
            // passes a null command to bindClick.
            BindingAdapters.bindClick(this.rootLayout, modelClickCommand, true);
            TextViewBindingAdapter.setText(this.accountTypeText, modelValueAccountTypeToString);
        }
    }
}
