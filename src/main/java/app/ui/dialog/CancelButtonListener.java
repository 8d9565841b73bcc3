package app.ui.dialog;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import n.v.c.Intrinsics;

/**
 * Cancel button handler. It only dismisses, so the confirm listener is never called from here.
 */
public final class CancelButtonListener implements View.OnClickListener {
    public final ConfirmDialogFragment dialog;

    public CancelButtonListener(ConfirmDialogFragment confirmDialogFragment) {
        this.dialog = confirmDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        DialogFragment dialogFragment = this.dialog;
        int i = ConfirmDialogFragment.INIT_MARKER;
        Intrinsics.f(dialogFragment, "this$0");
        dialogFragment.dismiss();
    }
}
