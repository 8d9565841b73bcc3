/*
 * Keeps titleText showing the item-text observable of a ScratchItemViewModel. Setting the variable
 * and the observable's change callback only set dirty bits and request a rebind. executeBindings
 * then re-reads the field, moves the change listener onto it and writes the string into the
 * TextView.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.scratch.ScratchItemViewModel;

/**
 * Binds a withdraw rule row's itemText to titleText, using one observable registered as local field
 * 0.
 */
public class TitleTextBinding extends BaseTitleTextBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView titleText;
    // Bit 1: hot text changed, bit 2: variable set, bit 4: full rebind
    public long dirtyFlags = -1;

    public TitleTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views, the container and titleText, are both found through binding tags, so no id
        // map is passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private TitleTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // One local field slot, used by the item-text observable in executeBindings.
        super(bindingComponent, root, 1);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.setRootTag(root);
        synchronized (this) {
            // Bit 4 forces the first pass to write the text even before any view model is
            // attached.
            this.dirtyFlags = 4;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 1 is accepted; any other id returns false. A view model of another type
        // makes the cast throw ClassCastException.
        if (1 == variableId) {
            this.viewModel = (ScratchItemViewModel) variable;
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            this.notifyPropertyChanged(1);
            super.requestRebind();
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Only the whole-object change id 0 marks the text dirty. Returning true lets the
                // base class schedule a rebind.
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the bits under the lock keeps a change made during this pass for
            // the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelHotText = null;
        ScratchItemViewModel viewModel = this.viewModel;
        ObservableField<String> viewModelHotText2 = null;
        // Mask 7 covers text change, variable set and full rebind, so every cause re-reads the
        // field. If the view model or the field is null, viewModelHotText stays null and the text
        // view is cleared.
        if ((dirtyFlags & 7) != 0) {
            if (viewModel != null) {
                viewModelHotText2 = viewModel.getItemText();
            }
            // Re-registering at slot 0 moves the listener from the previous field to the current
            // one, or removes it when the field is null.
            this.updateRegistration(0, viewModelHotText2);
            if (viewModelHotText2 != null) {
                viewModelHotText = viewModelHotText2.get();
            }
        }
        if ((dirtyFlags & 7) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelHotText);
        }
    }
}
