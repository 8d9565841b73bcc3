package app.ui.dialog;

import android.view.View;

import app.databinding.HintBinding;
import app.mvvm.core.base.BaseFragment2;
import n.v.c.k_2;

/**
 * Hides the hint layout with GONE (8), so the layout also gives up the space it took.
 */
public final class HideViewClickListener implements View.OnClickListener {

    public final WithdrawFragment fragment;

    public HideViewClickListener(WithdrawFragment withdrawFragment) {
        this.fragment = withdrawFragment;
    }

    @Override
    public final void onClick(View view) {
        BaseFragment2 baseFragment = this.fragment;
        int noValue = WithdrawFragment.NO_VALUE;
        k_2.f(baseFragment, "this$0");
        ((HintBinding) baseFragment.b_3).hintLayout.setVisibility(8);
    }
}
