/*
 * Confirms a download-ad dialog: its listener hears onConfirm first, then the dialog closes.
 */
package app.ui.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DismissAfterCallbackClickListener implements View.OnClickListener {

    public final DownloadAdDialog dialog;

    public DismissAfterCallbackClickListener(DownloadAdDialog downloadAdDialog) {
        this.dialog = downloadAdDialog;
    }

    @Override
    public final void onClick(View view) {
        DownloadAdDialog downloadAdDialog = this.dialog;
        Intrinsics.checkNotNullParameter(downloadAdDialog, "this$0");
        DownloadAdDialog.Listener listener = downloadAdDialog.getListener();
        if (listener != null) {
            // Runs before dismiss, so the listener still sees the dialog open; with no listener
            // only the close happens.
            listener.onConfirm();
        }
        downloadAdDialog.dismiss();
    }
}
