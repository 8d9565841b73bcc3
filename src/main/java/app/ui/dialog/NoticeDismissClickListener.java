/*
 * Closes a tips dialog on click without calling its listener, unlike the confirm handler for the
 * same dialog.
 */
package app.ui.dialog;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class NoticeDismissClickListener implements View.OnClickListener {

    public final TipsDialog dialog;

    public NoticeDismissClickListener(TipsDialog messageDialog) {
        this.dialog = messageDialog;
    }

    @Override
    public final void onClick(View view) {
        DialogFragment dialogFragment = this.dialog;
        // Throws if the dialog is null.
        Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
        dialogFragment.dismiss();
    }
}
