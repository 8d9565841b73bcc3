/*
 * Opens a message dialog with the scratch rules when its view is clicked. The body is the text
 * that ScratchDataObserver last stored through setPendingText, and the last two arguments are 0,
 * where the wait dialog passes 10002 and a countdown.
 */
package app.scratch;

import com.qr.quizking.R;
import android.view.View;

import com.qr.quizking.ui.task.scratch.ScratchActivity;

import app.ui.dialog.MessageDialog;

import kotlin.jvm.internal.Intrinsics;

public final class ScratchRulesClickListener implements View.OnClickListener {

    public final ScratchActivity activity;

    public ScratchRulesClickListener(ScratchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ScratchActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        MessageDialog.Companion.newInstance(activity.getString(R.string.scratch_rules_title), activity.getPendingText(), activity.getString(R.string.rule_button), 0, 0).show(activity.getSupportFragmentManager());
    }
}
