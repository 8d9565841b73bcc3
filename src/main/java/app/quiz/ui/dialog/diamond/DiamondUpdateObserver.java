/*
 * Ends the pull-to-refresh indicator of the slot record fragment on every emission, whatever its
 * value. The fragment's binding must be a RefreshListBinding2 for the cast to succeed.
 */
package app.quiz.ui.dialog.diamond;

import androidx.lifecycle.Observer;

import app.databinding.RefreshListBinding2;

import kotlin.jvm.internal.Intrinsics;

public final class DiamondUpdateObserver implements Observer {
    public final SlotRecordFragment owner;

    public DiamondUpdateObserver(SlotRecordFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object obj) {
        Intrinsics.checkNotNullParameter(owner, "this$0");
        ((RefreshListBinding2) owner.binding).refreshLayout.finishRefresh();
    }
}
