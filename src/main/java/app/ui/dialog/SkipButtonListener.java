/*
 * Skip button of MonopolyRuleDialog: it dismisses the dialog with no result and no callback,
 * exactly like LaterButtonListener, so both buttons leave it in the same state.
 */
package app.ui.dialog;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SkipButtonListener implements View.OnClickListener {
    public final MonopolyRuleDialog dialog;

    public SkipButtonListener(MonopolyRuleDialog infoDialogFragment) {
        this.dialog = infoDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        DialogFragment infoDialogFragment = this.dialog;
        Intrinsics.checkNotNullParameter(infoDialogFragment, "this$0");
        infoDialogFragment.dismiss();
    }
}
