package app.ui.dialog;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import n.v.c.k_2;

/**
 * Only closes the share dialog. No listener is notified.
 */
public final class DismissFragmentClickListener implements View.OnClickListener {

    public final ShareDialog dialog;

    public DismissFragmentClickListener(ShareDialog shareDialog) {
        this.dialog = shareDialog;
    }

    @Override
    public final void onClick(View view) {
        DialogFragment dialogFragment = this.dialog;
        int defaultValue = ShareDialog.DEFAULT_VALUE;
        k_2.f(dialogFragment, "this$0");
        dialogFragment.dismiss();
    }
}
