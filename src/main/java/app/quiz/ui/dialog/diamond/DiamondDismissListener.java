/*
 * Any click on the attached view dismisses the owning SlotRecordFragment; the clicked view itself
 * is not examined.
 */
package app.quiz.ui.dialog.diamond;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DiamondDismissListener implements View.OnClickListener {
    public final SlotRecordFragment owner;

    public DiamondDismissListener(SlotRecordFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.dismiss();
    }
}
