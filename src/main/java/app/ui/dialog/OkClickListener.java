package app.ui.dialog;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import n.v.c.Intrinsics;

/**
 * OK button for the prompt dialog. It is an acknowledgement only: it dismisses and reports
 * nothing.
 */
public final class OkClickListener implements View.OnClickListener {
    public final PromptDialogFragment dialog;

    public OkClickListener(PromptDialogFragment promptDialogFragment) {
        this.dialog = promptDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        DialogFragment dialogFragment = this.dialog;
        int i = PromptDialogFragment.INIT_MARKER;
        Intrinsics.f(dialogFragment, "this$0");
        dialogFragment.dismiss();
    }
}
