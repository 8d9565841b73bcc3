/*
 * Loads the next page of slot records. It sets loadingMore, advances page by one and requests ten
 * records for the new page; for example, page 3 becomes 4 and page 4 is requested.
 */
package app.quiz.ui.dialog.diamond;

import app.mvvm.core.binding.command.Action;

import kotlin.jvm.internal.Intrinsics;

public final class DiamondResetAction implements Action {
    public final SlotRecordViewModel owner;

    public DiamondResetAction(SlotRecordViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final void call() {
        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.loadingMore = true;
        int nextPage = owner.page + 1;
        owner.page = nextPage;
        owner.loadRecords(nextPage, 10);
    }
}
