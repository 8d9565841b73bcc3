package app.ui.dialog;

import android.view.View;

import n.v.c.Intrinsics;

public final class DialogCloseListener implements View.OnClickListener {
    public final OptionsDialogFragment dialog;

    public DialogCloseListener(OptionsDialogFragment optionsDialogFragment) {
        this.dialog = optionsDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        OptionsDialogFragment optionsDialogFragment = this.dialog;
        int i = OptionsDialogFragment.INIT_MARKER;
        Intrinsics.f(optionsDialogFragment, "this$0");
        // The close listener runs before dismiss, so it sees the dialog while it is still showing.
        // A null listener just skips the callback.
        OptionsDialogFragment.CloseListener closeListener = optionsDialogFragment.closeListener;
        if (closeListener != null) {
            closeListener.onClose();
        }
        optionsDialogFragment.dismiss();
    }
}
