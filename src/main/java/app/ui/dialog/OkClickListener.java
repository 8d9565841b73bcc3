/*
 * OK button of NewerStartAnsDialog: it dismisses the dialog and nothing else. No result is set and
 * no listener is called, unlike the NewbieDialog buttons, which call setResult first.
 */
package app.ui.dialog;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class OkClickListener implements View.OnClickListener {
    public final NewerStartAnsDialog dialog;

    public OkClickListener(NewerStartAnsDialog promptDialogFragment) {
        this.dialog = promptDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        DialogFragment dialogFragment = this.dialog;
        Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
        dialogFragment.dismiss();
    }
}
