/*
 * Close handler for NativeAdDialog. It tells the dialog's listener, if one is set, that the ad was
 * closed, and only then calls dismiss(), so onAdClosed runs before the dismissal starts.
 */
package app.ui.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DialogCloseListener implements View.OnClickListener {
    public final NativeAdDialog dialog;

    public DialogCloseListener(NativeAdDialog optionsDialogFragment) {
        this.dialog = optionsDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        NativeAdDialog optionsDialogFragment = this.dialog;
        Intrinsics.checkNotNullParameter(optionsDialogFragment, "this$0");
        NativeAdDialog.Listener closeListener = optionsDialogFragment.getListener();
        if (closeListener != null) {
            closeListener.onAdClosed();
        }
        optionsDialogFragment.dismiss();
    }
}
