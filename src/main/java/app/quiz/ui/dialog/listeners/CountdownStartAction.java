/*
 * Requests the next page of ten monopoly records. It sets reloading, then pre-increments page so
 * the request uses the new value; for example, page 1 becomes 2 and page 2 is loaded.
 */
package app.quiz.ui.dialog.listeners;

import app.mvvm.core.binding.command.Action;

import kotlin.jvm.internal.Intrinsics;

public final class CountdownStartAction implements Action {
    public final MonopolyRecordViewModel owner;

    public CountdownStartAction(MonopolyRecordViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final void call() {
        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.reloading = true;
        owner.loadRecords(++owner.page, 10);
    }
}
