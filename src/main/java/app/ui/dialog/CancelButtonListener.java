/*
 * Cancel button of MonopolyEnergypointDialog. It only dismisses the dialog and never calls its
 * listener, unlike ConfirmDialogClickListener2, which also calls onConfirm.
 */
package app.ui.dialog;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CancelButtonListener implements View.OnClickListener {
    public final MonopolyEnergypointDialog dialog;

    public CancelButtonListener(MonopolyEnergypointDialog confirmDialogFragment) {
        this.dialog = confirmDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        DialogFragment dialogFragment = this.dialog;
        Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
        dialogFragment.dismiss();
    }
}
