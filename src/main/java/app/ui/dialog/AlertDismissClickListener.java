/*
 * Click handler that closes the given box dialog and notifies no listener.
 */
package app.ui.dialog;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class AlertDismissClickListener implements View.OnClickListener {

    public final MonopolyBoxDialog dialog;

    public AlertDismissClickListener(MonopolyBoxDialog monopolyBoxDialog) {
        this.dialog = monopolyBoxDialog;
    }

    @Override
    public final void onClick(View view) {
        DialogFragment dialogFragment = this.dialog;
        // Throws if the dialog reference is null, before dismiss is attempted.
        Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
        dialogFragment.dismiss();
    }
}
