package app.ui.dialog;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import n.v.c.k_2;

/**
 * Closes the message dialog unconditionally and never calls its callback, unlike
 * ConfirmCallbackClickListener.
 */
public final class NoticeDismissClickListener implements View.OnClickListener {

    public final MessageDialog dialog;

    public NoticeDismissClickListener(MessageDialog messageDialog) {
        this.dialog = messageDialog;
    }

    @Override
    public final void onClick(View view) {
        DialogFragment dialogFragment = this.dialog;
        MessageDialog.Companion companion = MessageDialog.companion;
        k_2.f(dialogFragment, "this$0");
        dialogFragment.dismiss();
    }
}
