/*
 * Closes an answer dialog and passes a fixed result value to its listener's onAnswerClicked.
 */
package app.ui.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DialogResultClickListener implements View.OnClickListener {

    public final AnswerDialog dialog;

    /**
     * Fixed at construction; the click reports this value, not anything read from the dialog.
     */
    public final int result;

    public DialogResultClickListener(AnswerDialog answerDialog, int resultRef) {
        this.dialog = answerDialog;
        this.result = resultRef;
    }

    @Override
    public final void onClick(View view) {
        AnswerDialog answerDialog = this.dialog;
        int resultRef = this.result;
        Intrinsics.checkNotNullParameter(answerDialog, "this$0");
        // Closing happens before the callback.
        answerDialog.dismiss();
        AnswerDialog.Listener listener = answerDialog.getListener();
        if (listener != null) {
            listener.onAnswerClicked(resultRef);
        }
    }
}
