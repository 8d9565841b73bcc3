/*
 * Closes the EditInventDialog without submitting its text, so the listener never sees the input.
 */
package app.ui.dialog;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PopupDismissClickListener implements View.OnClickListener {

    public final EditInventDialog dialog;

    public PopupDismissClickListener(EditInventDialog editInventDialog) {
        this.dialog = editInventDialog;
    }

    @Override
    public final void onClick(View view) {
        DialogFragment dialogFragment = this.dialog;
        // Throws if the dialog reference is null.
        Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
        dialogFragment.dismiss();
    }
}
