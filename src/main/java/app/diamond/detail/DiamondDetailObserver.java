/*
 * Observer that ends the pull-to-refresh animation on the diamond detail screen whenever its
 * LiveData emits. The emitted value itself is ignored.
 */
package app.diamond.detail;

import androidx.lifecycle.Observer;

import app.databinding.RefreshBaseBinding;
import com.qr.quizking.ui.personal.diamond_detail.DiamondDetailActivity;
import app.mvvm.core.base.BaseActivity;
import kotlin.jvm.internal.Intrinsics;

public final class DiamondDetailObserver implements Observer {
    public final DiamondDetailActivity activity;

    public DiamondDetailObserver(DiamondDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        // The activity's binding is cast to RefreshBaseBinding, so the screen must use that layout
        // or the cast fails.
        BaseActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ((RefreshBaseBinding) activity.binding).refreshLayout.finishRefresh();
    }
}
