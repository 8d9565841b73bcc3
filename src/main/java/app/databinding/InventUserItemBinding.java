/*
 * Fills one invited-user row from an InventUserItemViewModel: the nickname comes from the
 * InventBeanItem inside itemField and the date from dateText. The two fields occupy observable
 * slots 0 and 1; setVariable and onFieldChange only set bits and request a rebind, and
 * executeBindings takes the bits and redoes only the text each bit covers.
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

import com.qr.quizking.BR;
import com.qr.quizking.bean.InventBeanItem;

import app.invent.ui.InventUserItemViewModel;

/**
 * Binding of one invited-user row (item_invent_user): the user's nickname and the invite date.
 */
public class InventUserItemBinding extends ViewDataBinding {

    /** 0x1 itemField changed, 0x2 dateText changed, 0x4 view model replaced, 0x8 invalidate all. */
    public long dirtyFlags = -1L;

    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView dateText;
    @Nullable
    public InventUserItemViewModel mViewModel;

    public InventUserItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two local fields: slot 0 for itemField, slot 1 for dateText.
        super(bindingComponent, root, 2);
        // Three tagged views and no id map, so views[0] to views[2] are the root, name and date,
        // indexed by tag number.
        Object[] views = ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null);
        this.layout = (LinearLayout) views[0];
        this.layout.setTag(null);
        this.nameText = (TextView) views[1];
        this.nameText.setTag(null);
        this.dateText = (TextView) views[2];
        this.dateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            this.mViewModel = (InventUserItemViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(BR.viewModel);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Property-level changes (fieldId other than BR._all) and slots above 1 are ignored; a
        // change on slot 1 sets 0x2 and reruns only the date text.
        if (fieldId != BR._all || localFieldId > 1) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        InventUserItemViewModel viewModel = mViewModel;
        // 0xd is 0x1 | 0x4 | 0x8: the name is redone when itemField changes, the model is replaced
        // or all is invalidated, but not for a dateText change (0x2).
        if ((flags & 0xdL) != 0) {
            // A null model gives a null field, which drops slot 0's registration and leaves the
            // name null.
            ObservableField<InventBeanItem> field = viewModel == null ? null : viewModel.getItemField();
            updateRegistration(0, field);
            InventBeanItem item = field == null ? null : field.get();
            TextViewBindingAdapter.setText(nameText, item == null ? null : item.getNickname());
        }
        // 0xe is 0x2 | 0x4 | 0x8, the date's counterpart of the mask above.
        if ((flags & 0xeL) != 0) {
            ObservableField<String> field = viewModel == null ? null : viewModel.getDateText();
            updateRegistration(1, field);
            TextViewBindingAdapter.setText(dateText, field == null ? null : field.get());
        }
    }
}
