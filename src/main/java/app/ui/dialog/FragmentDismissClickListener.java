/*
 * Closes the coin dialog when clicked and does nothing else.
 */
package app.ui.dialog;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentDismissClickListener implements View.OnClickListener {

    public final GetCoinDialog dialog;

    public FragmentDismissClickListener(GetCoinDialog getCoinDialog) {
        this.dialog = getCoinDialog;
    }

    @Override
    public final void onClick(View view) {
        DialogFragment dialogFragment = this.dialog;
        // Throws on a null dialog, since the field is checked only here at click time, not in the
        // constructor.
        Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
        dialogFragment.dismiss();
    }
}
