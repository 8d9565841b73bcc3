/*
 * Concrete binding for a row layout with a RelativeLayout root and six views found by id, which
 * are passed to RowBinding. No view reads the BaseViewModel, so a rebind only clears the single
 * dirty bit that construction and invalidateAll set before they schedule it. Field listeners are
 * never registered, so nothing outside those two calls triggers a pass.
 */
package app.databinding;

import com.qr.quizking.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.mvvm.core.base.BaseViewModel;

public class SummaryItemBinding extends RowBinding {

    /**
     * Slots 1 to 6 hold id-only views; slot 0 is the root RelativeLayout held in mboundView0.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        SummaryItemBinding.sViewsWithIds.put(
                R.id.dialog_body,
                1);
        SummaryItemBinding.sViewsWithIds.put(
                R.id.title_text,
                2);
        SummaryItemBinding.sViewsWithIds.put(
                R.id.row_root,
                3);
        SummaryItemBinding.sViewsWithIds.put(
                R.id.content_layout,
                4);
        SummaryItemBinding.sViewsWithIds.put(
                R.id.bottom_text,
                5);
        SummaryItemBinding.sViewsWithIds.put(
                R.id.empty_text,
                6);
    }

    public long mDirtyFlags = -1L;

    @NonNull
    public final RelativeLayout mboundView0;

    public SummaryItemBinding(@Nullable
            final DataBindingComponent bindingComponent, @NonNull
            final View root) {
        // The array has seven slots: the root plus the six ids registered above.
        this(
                bindingComponent, root, ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        7,
                        null,
                        SummaryItemBinding.sViewsWithIds));
    }

    private SummaryItemBinding(@Nullable
            final DataBindingComponent bindingComponent, @NonNull
            final View root, @Nullable
            final Object[] bindings) {
        // The casts follow RowBinding's constructor parameter order rather than slot order, so an
        // id change must be matched here; an entry of the wrong view type throws
        // ClassCastException.
        super(
                bindingComponent,
                root,
                0,
                ((RelativeLayout) bindings[1]),
                ((LinearLayout) bindings[3]),
                ((LinearLayout) bindings[4]),
                ((TextView) bindings[6]),
                ((TextView) bindings[2]),
                ((TextView) bindings[5]));
        this.mboundView0 = ((RelativeLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        // invalidate flags to handle the case where setValue() was called
        // before layout was created.
        synchronized (this) {
            // Bit 2 is the only flag used; it keeps hasPendingBindings true until the scheduled
            // executeBindings resets it.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so clearing the flag completes the pass.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable
            final Object variable) {
        boolean variableSet = true;
        // Variable 1 is accepted and cast but neither stored nor bound; other ids return false.
        if (1 == variableId) {
            // the layout declares the variable but binds nothing from it
            BaseViewModel viewModel = (BaseViewModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
}
