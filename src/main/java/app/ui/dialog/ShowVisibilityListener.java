/*
 * Shows the account-type list in WithdrawAccountDialog on click by casting the fragment's binding
 * to HintBinding and making accountTypeListLayout visible. The cast throws ClassCastException if
 * the binding is of another type.
 */
package app.ui.dialog;

import android.view.View;

import app.databinding.HintBinding;
import app.mvvm.core.base.BaseFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ShowVisibilityListener implements View.OnClickListener {
    public final WithdrawAccountDialog fragment;

    public ShowVisibilityListener(WithdrawAccountDialog withdrawFragment) {
        this.fragment = withdrawFragment;
    }

    @Override
    public final void onClick(View view) {
        BaseFragment fragment2 = this.fragment;
        Intrinsics.checkNotNullParameter(fragment2, "this$0");
        ((HintBinding) fragment2.binding).accountTypeListLayout.setVisibility(View.VISIBLE);
    }
}
