/*
 * Confirm button of MonopolyEnergypointDialog: it closes the dialog and then notifies the dialog's
 * listener that the user confirmed.
 */
package app.ui.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmDialogClickListener2 implements View.OnClickListener {
    public final MonopolyEnergypointDialog dialog;

    public ConfirmDialogClickListener2(MonopolyEnergypointDialog confirmDialogFragment) {
        this.dialog = confirmDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        MonopolyEnergypointDialog confirmDialogFragment = this.dialog;
        Intrinsics.checkNotNullParameter(confirmDialogFragment, "this$0");
        // dismiss() is called before the listener is read, so onConfirm runs after the dismissal
        // has started. A null listener means the click only closes the dialog.
        confirmDialogFragment.dismiss();
        MonopolyEnergypointDialog.Listener confirmListener = confirmDialogFragment.getListener();
        if (confirmListener != null) {
            confirmListener.onConfirm();
        }
    }
}
