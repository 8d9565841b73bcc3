/*
 * Click handler that opens a tips dialog with the withdraw rules. The title, message and button
 * are all fixed localized strings, so no field of the activity is read.
 */
package app.withdraw.list;

import com.qr.quizking.R;
import android.view.View;

import com.qr.quizking.ui.withdraw.WithdrawActivity;

import app.ui.dialog.TipsDialog;
import kotlin.jvm.internal.Intrinsics;

public final class WithdrawRuleClickListener implements View.OnClickListener {
    public final WithdrawActivity activity;

    public WithdrawRuleClickListener(WithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        WithdrawActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        TipsDialog.Companion.newInstance(activity.getString(R.string.rules_title), activity.getString(R.string.rules_message), activity.getString(R.string.rules_button), 0, 0)
                .showDialog(activity.getSupportFragmentManager());
    }
}
