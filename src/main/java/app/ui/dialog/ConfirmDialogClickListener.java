/*
 * Closes an answer-energy dialog and then reports onCancelled to its listener, if one is set.
 */
package app.ui.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmDialogClickListener implements View.OnClickListener {

    public final AnswerEnergyDialog dialog;

    public ConfirmDialogClickListener(AnswerEnergyDialog answerEnergyDialog) {
        this.dialog = answerEnergyDialog;
    }

    @Override
    public final void onClick(View view) {
        AnswerEnergyDialog answerEnergyDialog = this.dialog;
        Intrinsics.checkNotNullParameter(answerEnergyDialog, "this$0");
        // Dismissal comes first, so the listener runs after the close has been requested.
        answerEnergyDialog.dismiss();
        AnswerEnergyDialog.Listener listener = answerEnergyDialog.getListener();
        if (listener != null) {
            listener.onCancelled();
        }
    }
}
