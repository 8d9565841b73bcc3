/*
 * Observer that ends the pull-to-refresh animation on the coin detail screen whenever its LiveData
 * emits. The emitted value itself is ignored.
 */
package app.coin.detail;

import androidx.lifecycle.Observer;

import app.databinding.RefreshListBinding;
import com.qr.quizking.ui.personal.coin_detail.CoinDetailActivity;
import app.mvvm.core.base.BaseActivity;
import kotlin.jvm.internal.Intrinsics;

public final class CoinDetailObserver implements Observer {
    public final CoinDetailActivity activity;

    public CoinDetailObserver(CoinDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        // The activity's binding is cast to RefreshListBinding, so the screen must use that layout
        // or the cast fails.
        BaseActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ((RefreshListBinding) activity.binding).refreshLayout.finishRefresh();
    }
}
