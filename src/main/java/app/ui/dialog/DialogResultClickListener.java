package app.ui.dialog;

import android.view.View;

import n.v.c.k_2;
import n.v.c.r_2;

public final class DialogResultClickListener implements View.OnClickListener {

    public final AnswerDialog dialog;

    public final r_2 result;

    public DialogResultClickListener(AnswerDialog answerDialog, r_2 resultRef) {
        this.dialog = answerDialog;
        this.result = resultRef;
    }

    @Override
    public final void onClick(View view) {
        AnswerDialog answerDialog = this.dialog;
        r_2 resultRef = this.result;
        int defaultValue = AnswerDialog.DEFAULT_VALUE;
        k_2.f(answerDialog, "this$0");
        k_2.f(resultRef, "$result");
        // Dismisses before notifying the listener. With no listener set, the click only closes the
        // dialog and the result goes nowhere.
        answerDialog.dismiss();
        AnswerDialog.Listener listener = answerDialog.listener;
        if (listener != null) {
            listener.onAnswerClicked(resultRef.b);
        }
    }
}
