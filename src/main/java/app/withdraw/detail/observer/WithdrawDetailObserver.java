/*
 * Observer that ends the refresh animation on the activity's refreshLayout each time the observed
 * value changes; the value itself is ignored.
 */
package app.withdraw.detail.observer;

import androidx.lifecycle.Observer;

import com.qr.quizking.ui.withdraw.withdraw_detail.WithdrawDetailActivity;

import app.databinding.BaseRefreshBinding;

import kotlin.jvm.internal.Intrinsics;

public final class WithdrawDetailObserver implements Observer {

    public final WithdrawDetailActivity callback;

    public WithdrawDetailObserver(WithdrawDetailActivity withdrawDetailActivity) {
        this.callback = withdrawDetailActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        app.mvvm.core.base.BaseActivity baseActivity = this.callback;
        // binding must be a BaseRefreshBinding, or the cast below throws ClassCastException.
        Intrinsics.checkNotNullParameter(baseActivity, "this$0");
        ((BaseRefreshBinding) baseActivity.binding).refreshLayout.finishRefresh();
    }
}
