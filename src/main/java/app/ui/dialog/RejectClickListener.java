/*
 * Reject button of NewbieDialog: it stores false through setResult before dismissing, mirroring
 * AcceptClickListener, so the result already holds the choice when the dismissal runs.
 */
package app.ui.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class RejectClickListener implements View.OnClickListener {
    public final NewbieDialog dialog;

    public RejectClickListener(NewbieDialog choiceDialogFragment) {
        this.dialog = choiceDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        NewbieDialog choiceDialogFragment = this.dialog;
        Intrinsics.checkNotNullParameter(choiceDialogFragment, "this$0");
        choiceDialogFragment.setResult(false);
        choiceDialogFragment.dismiss();
    }
}
