/*
 * Click handler that opens the slots rule dialog. Its title and button come from localized
 * strings, and its message is the rule text that the config observer stored in statusText.
 */
package app.slots;

import com.qr.quizking.R;
import android.view.View;

import com.qr.quizking.ui.task.slots.SuperSlotsActivity;

import app.ui.dialog.TipsDialog;
import kotlin.jvm.internal.Intrinsics;

public final class SlotsRuleClickListener implements View.OnClickListener {
    public final SuperSlotsActivity activity;

    public SlotsRuleClickListener(SuperSlotsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SuperSlotsActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        TipsDialog.Companion.newInstance(activity.getString(R.string.slots_rule_title), activity.statusText, activity.getString(R.string.rule_button), 0, 0)
                .showDialog(activity.getSupportFragmentManager());
    }
}
