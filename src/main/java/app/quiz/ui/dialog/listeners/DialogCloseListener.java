/*
 * Dismisses the owning MonopolyRecordFragment whenever the attached view is tapped, regardless of
 * which view it is.
 */
package app.quiz.ui.dialog.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DialogCloseListener implements View.OnClickListener {
    public final MonopolyRecordFragment owner;

    public DialogCloseListener(MonopolyRecordFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.dismiss();
    }
}
