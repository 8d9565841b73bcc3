/*
 * Asks a web-ad-task dialog's listener to retry and then closes the dialog.
 */
package app.ui.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressCancelClickListener implements View.OnClickListener {

    public final WebAdTaskNotCompleteDialog dialog;

    public ProgressCancelClickListener(WebAdTaskNotCompleteDialog webAdTaskNotCompleteDialog) {
        this.dialog = webAdTaskNotCompleteDialog;
    }

    @Override
    public final void onClick(View view) {
        WebAdTaskNotCompleteDialog webAdTaskNotCompleteDialog = this.dialog;
        Intrinsics.checkNotNullParameter(webAdTaskNotCompleteDialog, "this$0");
        WebAdTaskNotCompleteDialog.Listener listener = webAdTaskNotCompleteDialog.listener;
        if (listener != null) {
            // Called before dismiss; when the dialog's listener field is null the click only
            // closes the dialog.
            listener.onRetry();
        }
        webAdTaskNotCompleteDialog.dismiss();
    }
}
