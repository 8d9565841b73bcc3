package app.ui.dialog;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import n.v.c.Intrinsics;

/**
 * Closes the withdraw fragment without validating the form or sending anything.
 */
public final class DismissButtonListener implements View.OnClickListener {
    public final WithdrawFragment fragment;

    public DismissButtonListener(WithdrawFragment withdrawFragment) {
        this.fragment = withdrawFragment;
    }

    @Override
    public final void onClick(View view) {
        DialogFragment fragment2 = this.fragment;
        int i = WithdrawFragment.INIT_MARKER;
        Intrinsics.f(fragment2, "this$0");
        fragment2.dismiss();
    }
}
