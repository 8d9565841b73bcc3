/*
 * Dismisses WithdrawAccountDialog when its button is clicked. Nothing is saved and the dialog's
 * listener is not called, unlike ShowWithdrawTipRunnable, which calls onAccountSaved.
 */
package app.ui.dialog;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DismissButtonListener implements View.OnClickListener {
    public final WithdrawAccountDialog fragment;

    public DismissButtonListener(WithdrawAccountDialog withdrawFragment) {
        this.fragment = withdrawFragment;
    }

    @Override
    public final void onClick(View view) {
        DialogFragment fragment2 = this.fragment;
        Intrinsics.checkNotNullParameter(fragment2, "this$0");
        fragment2.dismiss();
    }
}
