/*
 * Dismisses the owning SlotRecordFragment whenever the attached view is tapped; which view was
 * clicked makes no difference.
 */
package app.quiz.ui.dialog.diamond;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DiamondCloseClickListener implements View.OnClickListener {
    public final SlotRecordFragment owner;

    public DiamondCloseClickListener(SlotRecordFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.dismiss();
    }
}
