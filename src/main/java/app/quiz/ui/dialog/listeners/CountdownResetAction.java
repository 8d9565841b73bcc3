/*
 * Reloads the monopoly record list from its first page: page is reset to 1, reloading is cleared,
 * and ten records are requested for page 1.
 */
package app.quiz.ui.dialog.listeners;

import app.mvvm.core.binding.command.Action;

import kotlin.jvm.internal.Intrinsics;

public final class CountdownResetAction implements Action {
    public final MonopolyRecordViewModel owner;

    public CountdownResetAction(MonopolyRecordViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final void call() {
        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.page = 1;
        owner.reloading = false;
        owner.loadRecords(1, 10);
    }
}
