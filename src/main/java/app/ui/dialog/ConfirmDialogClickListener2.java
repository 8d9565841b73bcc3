package app.ui.dialog;

import android.view.View;

import n.v.c.Intrinsics;

/**
 * Confirm button handler. It dismisses the dialog first and then calls the confirm listener, so
 * the listener runs after the dialog is closed.
 */
public final class ConfirmDialogClickListener2 implements View.OnClickListener {
    public final ConfirmDialogFragment dialog;

    public ConfirmDialogClickListener2(ConfirmDialogFragment confirmDialogFragment) {
        this.dialog = confirmDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        ConfirmDialogFragment confirmDialogFragment = this.dialog;
        int i = ConfirmDialogFragment.INIT_MARKER;
        Intrinsics.f(confirmDialogFragment, "this$0");
        confirmDialogFragment.dismiss();
        ConfirmDialogFragment.ConfirmListener confirmListener = confirmDialogFragment.confirmListener;
        // With no listener set, the click only dismisses.
        if (confirmListener != null) {
            confirmListener.onConfirm();
        }
    }
}
