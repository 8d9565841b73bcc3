package app.ui.dialog;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import n.v.c.Intrinsics;

/**
 * Close button for the tip dialog. It only dismisses, and no callback is invoked.
 */
public final class CloseClickListener implements View.OnClickListener {
    public final TipDialogFragment dialog;

    public CloseClickListener(TipDialogFragment tipDialogFragment) {
        this.dialog = tipDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        DialogFragment dialogFragment = this.dialog;
        int i = TipDialogFragment.INIT_MARKER;
        Intrinsics.f(dialogFragment, "this$0");
        dialogFragment.dismiss();
    }
}
