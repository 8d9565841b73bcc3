/*
 * Stops the pull-to-refresh indicator of the monopoly record fragment on every emission, whatever
 * its value. The fragment's binding must be a RecyclerRefreshBindingBase for the cast to succeed.
 */
package app.quiz.ui.dialog.listeners;

import androidx.lifecycle.Observer;

import app.databinding.RecyclerRefreshBindingBase;

import kotlin.jvm.internal.Intrinsics;

public final class DialogCloseObserver implements Observer {
    public final MonopolyRecordFragment owner;

    public DialogCloseObserver(MonopolyRecordFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object obj) {
        Intrinsics.checkNotNullParameter(owner, "this$0");
        ((RecyclerRefreshBindingBase) owner.binding).refreshLayout.finishRefresh();
    }
}
