/*
 * Hides the account-type list inside a withdraw account dialog when clicked, leaving the dialog
 * itself open.
 */
package app.ui.dialog;

import android.view.View;

import app.databinding.HintBinding;
import app.mvvm.core.base.BaseFragment;
import kotlin.jvm.internal.Intrinsics;

public final class HideViewClickListener implements View.OnClickListener {

    public final WithdrawAccountDialog fragment;

    public HideViewClickListener(WithdrawAccountDialog withdrawFragment) {
        this.fragment = withdrawFragment;
    }

    @Override
    public final void onClick(View view) {
        BaseFragment baseFragment = this.fragment;
        // The binding is cast to HintBinding, so a binding of another type makes the cast throw.
        // GONE also frees the list's layout space.
        Intrinsics.checkNotNullParameter(baseFragment, "this$0");
        ((HintBinding) baseFragment.binding).accountTypeListLayout.setVisibility(View.GONE);
    }
}
