package app.ui.dialog;

import android.view.View;

import app.databinding.HintBinding;
import app.mvvm.core.base.BaseFragment2;

import n.v.c.Intrinsics;

/**
 * Reveals the hint layout in the withdraw fragment (0 is View.VISIBLE). This handler never hides
 * it again.
 */
public final class ShowVisibilityListener implements View.OnClickListener {
    public final WithdrawFragment fragment;

    public ShowVisibilityListener(WithdrawFragment withdrawFragment) {
        this.fragment = withdrawFragment;
    }

    @Override
    public final void onClick(View view) {
        BaseFragment2 fragment2 = this.fragment;
        int i = WithdrawFragment.INIT_MARKER;
        Intrinsics.f(fragment2, "this$0");
        ((HintBinding) fragment2.binding).hintLayout.setVisibility(0);
    }
}
