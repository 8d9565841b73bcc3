/*
 * Any click on the attached view dismisses the owning MonopolyRecordFragment; the clicked view is
 * never examined.
 */
package app.quiz.ui.dialog.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissListener implements View.OnClickListener {
    public final MonopolyRecordFragment owner;

    public DialogDismissListener(MonopolyRecordFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.dismiss();
    }
}
