/*
 * Accept button of NewbieDialog: it stores true through setResult and only then dismisses, so the
 * result is recorded before the dismissal. RejectClickListener does the same with false.
 */
package app.ui.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class AcceptClickListener implements View.OnClickListener {
    public final NewbieDialog dialog;

    public AcceptClickListener(NewbieDialog choiceDialogFragment) {
        this.dialog = choiceDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        NewbieDialog choiceDialogFragment = this.dialog;
        Intrinsics.checkNotNullParameter(choiceDialogFragment, "this$0");
        choiceDialogFragment.setResult(true);
        choiceDialogFragment.dismiss();
    }
}
