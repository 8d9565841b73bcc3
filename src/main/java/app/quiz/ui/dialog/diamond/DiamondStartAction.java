/*
 * Restarts the slot record list from the top: page goes back to 1, loadingMore is cleared, and the
 * first ten records are requested.
 */
package app.quiz.ui.dialog.diamond;

import app.mvvm.core.binding.command.Action;

import kotlin.jvm.internal.Intrinsics;

public final class DiamondStartAction implements Action {
    public final SlotRecordViewModel owner;

    public DiamondStartAction(SlotRecordViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final void call() {
        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.page = 1;
        owner.loadingMore = false;
        owner.loadRecords(1, 10);
    }
}
