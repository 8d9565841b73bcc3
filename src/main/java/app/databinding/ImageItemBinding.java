/*
 * Binds an image row to a ScratchItemViewModel. Setting variable 1 stores the model in the
 * inherited mWithdrawModel and marks bit 0x2, a change to the model's itemText field marks 0x1,
 * and invalidateAll marks 0x4. executeBindings reads itemText, re-registers the listener on it as
 * local field 0, and passes the current string with 0 to BindingAdapters.loadImage.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.scratch.ScratchItemViewModel;

public class ImageItemBinding extends BaseWithdrawBinding {
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    @NonNull
    public final android.widget.ImageView imageView;

    public ImageItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No ID table is given, so both slots come from view tags: slot 0 is the root and slot 1
        // the image.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 2, null, null));
    }

    private ImageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single registration id 0 used for itemText.
        super(bindingComponent, root, 1);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Stores the model, sets its bit, notifies property 1 on this binding and schedules a
        // rebind; any other id returns false.
        if (1 == variableId) {
            this.mWithdrawModel = (ScratchItemViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeWithdrawModelItemText((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeWithdrawModelItemText(androidx.databinding.ObservableField<String> WithdrawModelItemText, int fieldId) {
        // Only fieldId 0 marks the bit; returning true tells ViewDataBinding the view needs
        // rebinding.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving during binding sets
        // fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String withdrawModelItemText = null;
        ScratchItemViewModel withdrawModel = mWithdrawModel;
        androidx.databinding.ObservableField<String> withdrawModelItemText1 = null;

        // 0x7 covers all three bits, so any change re-reads the text; with a null model or field,
        // updateRegistration(0, null) drops the old listener and null is passed on to loadImage.
        if ((dirtyFlags & 0x7L) != 0) {

            if (withdrawModel != null) {
                // read withdrawModel.itemText
                withdrawModelItemText1 = withdrawModel.getItemText();
            }
            updateRegistration(0, withdrawModelItemText1);


            if (withdrawModelItemText1 != null) {
                // read withdrawModel.itemText.get()
                withdrawModelItemText = withdrawModelItemText1.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            app.mvvm.core.binding.BindingAdapters.loadImage(this.imageView, withdrawModelItemText, 0);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
