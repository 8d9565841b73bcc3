package app.ui.dialog;

import android.view.View;

import n.v.c.k_2;

/**
 * Dismisses the energy dialog and reports onCancelled, never a confirmation, to the listener if
 * one is set.
 */
public final class ConfirmDialogClickListener implements View.OnClickListener {

    public final AnswerEnergyDialog dialog;

    public ConfirmDialogClickListener(AnswerEnergyDialog answerEnergyDialog) {
        this.dialog = answerEnergyDialog;
    }

    @Override
    public final void onClick(View view) {
        AnswerEnergyDialog answerEnergyDialog = this.dialog;
        int defaultValue = AnswerEnergyDialog.DEFAULT_VALUE;
        k_2.f(answerEnergyDialog, "this$0");
        answerEnergyDialog.dismiss();
        AnswerEnergyDialog.Listener listener = answerEnergyDialog.listener;
        if (listener != null) {
            listener.onCancelled();
        }
    }
}
