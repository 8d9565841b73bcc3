/*
 * Closes a download-ad dialog on click; unlike the confirm handler for the same dialog, it does
 * not call the listener.
 */
package app.ui.dialog;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DismissDialogClickListener implements View.OnClickListener {

    public final DownloadAdDialog dialog;

    public DismissDialogClickListener(DownloadAdDialog downloadAdDialog) {
        this.dialog = downloadAdDialog;
    }

    @Override
    public final void onClick(View view) {
        DialogFragment dialogFragment = this.dialog;
        // Throws if the dialog reference is null.
        Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
        dialogFragment.dismiss();
    }
}
