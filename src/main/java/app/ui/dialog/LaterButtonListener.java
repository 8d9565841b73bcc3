package app.ui.dialog;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import n.v.c.Intrinsics;

/**
 * Later button handler for the info dialog. It dismisses without recording a choice or notifying
 * anyone.
 */
public final class LaterButtonListener implements View.OnClickListener {
    public final InfoDialogFragment dialog;

    public LaterButtonListener(InfoDialogFragment infoDialogFragment) {
        this.dialog = infoDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        DialogFragment infoDialogFragment = this.dialog;
        InfoDialogFragment.Companion companion = InfoDialogFragment.Companion;
        Intrinsics.f(infoDialogFragment, "this$0");
        infoDialogFragment.dismiss();
    }
}
