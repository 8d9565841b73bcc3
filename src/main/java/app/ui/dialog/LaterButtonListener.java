/*
 * Later button of MonopolyRuleDialog: it only dismisses the dialog. SkipButtonListener does the
 * same, so either button closes it with no result and no callback.
 */
package app.ui.dialog;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class LaterButtonListener implements View.OnClickListener {
    public final MonopolyRuleDialog dialog;

    public LaterButtonListener(MonopolyRuleDialog infoDialogFragment) {
        this.dialog = infoDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        DialogFragment infoDialogFragment = this.dialog;
        Intrinsics.checkNotNullParameter(infoDialogFragment, "this$0");
        infoDialogFragment.dismiss();
    }
}
