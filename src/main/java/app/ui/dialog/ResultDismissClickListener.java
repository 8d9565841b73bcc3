/*
 * Closes a box dialog and hands the dialog's gold value to the listener's onBoxChosen.
 */
package app.ui.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ResultDismissClickListener implements View.OnClickListener {

    public final MonopolyBoxDialog dialog;

    public ResultDismissClickListener(MonopolyBoxDialog monopolyBoxDialog) {
        this.dialog = monopolyBoxDialog;
    }

    @Override
    public final void onClick(View view) {
        MonopolyBoxDialog monopolyBoxDialog = this.dialog;
        Intrinsics.checkNotNullParameter(monopolyBoxDialog, "this$0");
        monopolyBoxDialog.dismiss();
        MonopolyBoxDialog.Listener listener = monopolyBoxDialog.listener;
        if (listener != null) {
            // gold is read at click time, after dismiss, so it reflects whatever the dialog holds
            // at that moment.
            listener.onBoxChosen(monopolyBoxDialog.gold);
        }
    }
}
