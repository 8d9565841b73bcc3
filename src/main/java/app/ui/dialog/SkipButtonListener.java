package app.ui.dialog;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import n.v.c.Intrinsics;

/**
 * Skip button handler for the info dialog. It only dismisses, with no callback and no state
 * change.
 */
public final class SkipButtonListener implements View.OnClickListener {
    public final InfoDialogFragment dialog;

    public SkipButtonListener(InfoDialogFragment infoDialogFragment) {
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
