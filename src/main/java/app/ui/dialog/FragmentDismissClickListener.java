package app.ui.dialog;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import n.v.c.k_2;

/**
 * Only closes the coin dialog. No listener is notified.
 */
public final class FragmentDismissClickListener implements View.OnClickListener {

    public final GetCoinDialog dialog;

    public FragmentDismissClickListener(GetCoinDialog getCoinDialog) {
        this.dialog = getCoinDialog;
    }

    @Override
    public final void onClick(View view) {
        DialogFragment dialogFragment = this.dialog;
        int defaultCode = GetCoinDialog.DEFAULT_CODE;
        k_2.f(dialogFragment, "this$0");
        dialogFragment.dismiss();
    }
}
