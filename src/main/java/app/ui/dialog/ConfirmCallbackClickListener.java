package app.ui.dialog;

import android.view.View;

import com.qr.quizking.R;
import n.v.c.k_2;

public final class ConfirmCallbackClickListener implements View.OnClickListener {

    public final MessageDialog dialog;

    public ConfirmCallbackClickListener(MessageDialog messageDialog) {
        this.dialog = messageDialog;
    }

    @Override
    public final void onClick(View view) {
        MessageDialog messageDialog = this.dialog;
        MessageDialog.Companion companion = MessageDialog.companion;
        k_2.f(messageDialog, "this$0");
        Integer code = messageDialog.code;
        // onConfirmed fires only on this branch: the confirm-text check or a code of 4113. A null
        // code never matches. Both branches dismiss.
        if (k_2.a(messageDialog.confirmText, messageDialog.getResources().getString(R.string.ok)) || (code != null && code.intValue() == 4113)) {
            MessageDialog.DialogCallback dialogCallback = messageDialog.listener;
            if (dialogCallback != null) {
                dialogCallback.onConfirmed();
            }
            messageDialog.dismiss();
            return;
        }
        messageDialog.dismiss();
    }
}
