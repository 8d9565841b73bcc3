package app.ui.dialog;

import android.view.View;

import n.v.c.Intrinsics;

public final class AcceptClickListener implements View.OnClickListener {
    public final ChoiceDialogFragment dialog;

    public AcceptClickListener(ChoiceDialogFragment choiceDialogFragment) {
        this.dialog = choiceDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        ChoiceDialogFragment choiceDialogFragment = this.dialog;
        int i = ChoiceDialogFragment.INIT_MARKER;
        Intrinsics.f(choiceDialogFragment, "this$0");
        // The flag is set before dismiss, so anything reading accepted after dismissal sees the
        // accepted choice.
        choiceDialogFragment.accepted = true;
        choiceDialogFragment.dismiss();
    }
}
