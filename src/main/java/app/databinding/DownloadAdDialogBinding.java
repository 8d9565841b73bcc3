/*
 * Maps the download-ad dialog's nine tagged views, passing slots 1 to 8 to DownloadAdBinding and
 * keeping slot 0 as the root layout. No variable value is kept and no observable is registered, so
 * executeBindings only clears the dirty flags.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.mvvm.core.base.BaseViewModel;

/** Binding of layout dialog_download_ad: its eight views are found by their binding_N tags. */
public class DownloadAdDialogBinding extends DownloadAdBinding {
    private long dirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;

    public DownloadAdDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 the root, and 1 to 8 in the order DownloadAdBinding's constructor takes
        // them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, null));
    }

    private DownloadAdDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
                (ImageView) bindings[4], (TextView) bindings[5], (ImageView) bindings[6], (LinearLayout) bindings[7],
                (TextView) bindings[8]);
        // The binding_N tags serve only mapBindings, so they are cleared once each view has been
        // handed on.
        for (int i = 1; i <= 8; i++) {
            ((View) bindings[i]).setTag(null);
        }
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 marks a full rebind; executeBindings resets it to 0, after which
            // hasPendingBindings reports false.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 1 is reported as handled, but the value is not stored, so nothing on screen depends
        // on it; other ids return false.
        if (1 == variableId) {
            BaseViewModel viewModel = (BaseViewModel) variable;
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 and no updateRegistration call, there is no change for
        // this to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
