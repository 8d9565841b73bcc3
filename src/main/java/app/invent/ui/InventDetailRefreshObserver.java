/*
 * Observer that stops the pull-to-refresh indicator on the invite detail screen whenever its
 * LiveData emits. The emitted value is ignored.
 */
package app.invent.ui;

import androidx.lifecycle.Observer;

import com.qr.quizking.ui.personal.invent_detail.InventDetailActivity;

import app.mvvm.core.base.BaseActivity;
import app.databinding.RefreshBinding;

import kotlin.jvm.internal.Intrinsics;

public final class InventDetailRefreshObserver implements Observer {

    public final InventDetailActivity activity;

    public InventDetailRefreshObserver(InventDetailActivity inventDetailActivity) {
        this.activity = inventDetailActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // The binding is cast to RefreshBinding, so the screen's layout must produce that binding
        // type or the cast throws.
        BaseActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ((RefreshBinding) activity.binding).refreshLayout.finishRefresh();
    }
}
