/*
 * Concrete binding for a form layout with a LinearLayout root and ten views found by id, two of
 * them EditText inputs. No view reads the FeedbackViewModel, so binding reduces to resolving the
 * views, passing them to FormBinding and toggling a single dirty bit. Construction and
 * invalidateAll set that bit and schedule a rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.qr.quizking.R;

import app.feedback.FeedbackViewModel;

public class SearchDialogBinding extends FormBinding {

    /**
     * Slots 1 to 10 hold views located only by id; slot 0 is the root LinearLayout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        SearchDialogBinding.sViewsWithIds.put(
                R.id.status_bar_view,
                1);
        SearchDialogBinding.sViewsWithIds.put(
                R.id.content_frame,
                2);
        SearchDialogBinding.sViewsWithIds.put(
                R.id.backImage,
                3);
        SearchDialogBinding.sViewsWithIds.put(
                R.id.title,
                4);
        SearchDialogBinding.sViewsWithIds.put(
                R.id.password_show,
                5);
        SearchDialogBinding.sViewsWithIds.put(
                R.id.edit_password,
                6);
        SearchDialogBinding.sViewsWithIds.put(
                R.id.user_password_hint,
                7);
        SearchDialogBinding.sViewsWithIds.put(
                R.id.user_name_input,
                8);
        SearchDialogBinding.sViewsWithIds.put(
                R.id.ll_password,
                9);
        SearchDialogBinding.sViewsWithIds.put(
                R.id.user_name_hint,
                10);
    }

    public long mDirtyFlags = -1L;

    @NonNull
    public final LinearLayout mboundView0;

    public SearchDialogBinding(@Nullable
            final DataBindingComponent bindingComponent, @NonNull
            final View root) {
        // The array has eleven slots: the root plus the ten ids registered above.
        this(
                bindingComponent, root, ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        11,
                        null,
                        SearchDialogBinding.sViewsWithIds));
    }

    private SearchDialogBinding(@Nullable
            final DataBindingComponent bindingComponent, @NonNull
            final View root, @Nullable
            final Object[] bindings) {
        // The order of these casts follows FormBinding's constructor parameters, not slot order,
        // so changing layout ids or that constructor means re-matching these indexes; an entry of
        // the wrong view type throws ClassCastException here.
        super(
                bindingComponent,
                root,
                0,
                ((EditText) bindings[8]),
                ((EditText) bindings[6]),
                ((RelativeLayout) bindings[2]),
                ((ImageView) bindings[3]),
                ((ImageView) bindings[5]),
                ((TextView) bindings[10]),
                ((LinearLayout) bindings[9]),
                ((View) bindings[1]),
                ((TextView) bindings[7]),
                ((TextView) bindings[4]));
        this.mboundView0 = ((LinearLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        // invalidate flags to handle the case where setValue() was called
        // before layout was created.
        synchronized (this) {
            // Bit 2 is the only flag this class uses; it stays set until the scheduled
            // executeBindings clears it, which keeps hasPendingBindings true in the meantime.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so clearing the flag is the whole pass.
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
        // Variable 1 is accepted and cast but neither stored nor bound; any other id returns
        // false, signalling that the variable does not belong to this layout.
        if (1 == variableId) {
            // the layout declares the variable but binds nothing from it
            FeedbackViewModel viewModel = (FeedbackViewModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable is ever registered (the field count is 0), so no field change can require
        // a rebind.
        return false;
    }
}
