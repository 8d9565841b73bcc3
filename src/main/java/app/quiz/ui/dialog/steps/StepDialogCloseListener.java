/*
 * Reports the dialog's selectedIndex to its StepCountListener, if one is set, and then dismisses
 * the dialog. Because the listener runs first, it sees the dialog before it is dismissed.
 */
package app.quiz.ui.dialog.steps;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class StepDialogCloseListener implements View.OnClickListener {
    public final StepCountDialog owner;

    public StepDialogCloseListener(StepCountDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(owner, "this$0");
        StepCountDialog.StepCountListener listener = owner.listener;
        if (listener != null) {
            listener.onStepSelected(owner.selectedIndex);
        }
        owner.dismiss();
    }
}
