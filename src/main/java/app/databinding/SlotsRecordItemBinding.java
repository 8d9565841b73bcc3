/*
 * Binds one slot record row, writing the view model's amount and time observable fields into the
 * row's two text views. setVariable stores the model and marks 0x4, while changes to either
 * registered field arrive through onFieldChange and mark 0x1 or 0x2. executeBindings then reads
 * only the fields whose bits are set, re-registers them and writes the matching view. The
 * constructor's invalidateAll sets 0x8 so the first pass writes both.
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

import app.quiz.ui.dialog.diamond.SlotRecordItemViewModel;

/**
 * One slot-machine record (item_slots_record): amountText in the first line, timeText in the second.
 */
public class SlotsRecordItemBinding extends AbstractSignInBinding {

    /** 0x1 timeText changed, 0x2 amountText changed, 0x4 model replaced, 0x8 invalidate all. */
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public SlotsRecordItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Local field count 2: slot 0 watches timeText and slot 1 watches amountText.
        super(bindingComponent, root, 2);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, (ViewDataBinding.IncludedLayouts) null, (android.util.SparseIntArray) null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
        // Stores into the inherited mModel; a non-null value of another type throws
        // ClassCastException.
        if (BR.viewModel == variableId) {
            this.mModel = (SlotRecordItemViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(BR.viewModel);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // ObservableField.set reports BR._all, the only fieldId acted on; slot ids outside 0 and 1
        // are ignored.
        if (fieldId != BR._all || localFieldId < 0 || localFieldId > 1) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SlotRecordItemViewModel model = mModel;
        String timeText = null;
        String amountText = null;
        // 0xd is 0x1 | 0x4 | 0x8 and 0xe is 0x2 | 0x4 | 0x8, so a model change or full rebind
        // reads both fields. Example: only timeText was set, flags 0x1; 0x1 & 0xd is 1 and 0x1 &
        // 0xe is 0, so only mboundView2 is rewritten.
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableField<String> field = model != null ? model.getTimeText() : null;
            // Moves slot 0's listener to the current field, or drops it when the field is null, so
            // later sets call onFieldChange with slot 0.
            updateRegistration(0, field);
            timeText = field != null ? field.get() : null;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ObservableField<String> field = model != null ? model.getAmountText() : null;
            updateRegistration(1, field);
            amountText = field != null ? field.get() : null;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // A null model or field gives null text here, which leaves the view empty.
            TextViewBindingAdapter.setText(this.mboundView1, amountText);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, timeText);
        }
    }
}
