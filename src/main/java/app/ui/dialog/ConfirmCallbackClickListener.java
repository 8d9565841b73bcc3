/*
 * Handles the confirm button of a tips dialog: it may notify the dialog's listener through
 * onCancel2, and in every case closes the dialog.
 */
package app.ui.dialog;

import android.view.View;

import com.qr.quizking.R;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmCallbackClickListener implements View.OnClickListener {

    public final TipsDialog dialog;

    public ConfirmCallbackClickListener(TipsDialog messageDialog) {
        this.dialog = messageDialog;
    }

    @Override
    public final void onClick(View view) {
        TipsDialog messageDialog = this.dialog;
        Intrinsics.checkNotNullParameter(messageDialog, "this$0");
        // The button text is compared against the localized ok string, so the match follows the
        // current locale's resources.
        Integer code = messageDialog.getType();
        // onCancel2 fires only on this branch: the confirm-text check or a code of 4113. A null
        // code never matches. Both branches dismiss.
        if (Intrinsics.areEqual(messageDialog.getButtonText(), messageDialog.getResources().getString(R.string.ok)) || (code != null && code.intValue() == 4113)) {
            // A missing listener is skipped, but the dialog still closes.
            TipsDialog.Listener dialogCallback = messageDialog.getListener();
            if (dialogCallback != null) {
                dialogCallback.onCancel2();
            }
            messageDialog.dismiss();
            return;
        }
        messageDialog.dismiss();
    }
}
