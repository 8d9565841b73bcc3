package app.ui.dialog;

import android.view.View;

import n.v.c.Intrinsics;

public final class RejectClickListener implements View.OnClickListener {
    public final ChoiceDialogFragment dialog;

    public RejectClickListener(ChoiceDialogFragment choiceDialogFragment) {
        this.dialog = choiceDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        ChoiceDialogFragment choiceDialogFragment = this.dialog;
        int i = ChoiceDialogFragment.INIT_MARKER;
        Intrinsics.f(choiceDialogFragment, "this$0");
        // Mirrors the accept handler. The flag is set to false before dismiss so the choice reads
        // as rejected.
        choiceDialogFragment.accepted = false;
        choiceDialogFragment.dismiss();
    }
}
