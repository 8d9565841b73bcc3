/*
 * Close button for PrideNumDialog: it dismisses the dialog and does nothing else. The check before
 * the dismissal fails if the stored dialog reference is null.
 */
package app.ui.dialog;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CloseClickListener implements View.OnClickListener {
    public final PrideNumDialog dialog;

    public CloseClickListener(PrideNumDialog tipDialogFragment) {
        this.dialog = tipDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        DialogFragment dialogFragment = this.dialog;
        Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
        dialogFragment.dismiss();
    }
}
