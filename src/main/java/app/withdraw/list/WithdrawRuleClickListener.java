package app.withdraw.list;

import android.view.View;

import com.qr.quizking.ui.withdraw.WithdrawActivity;

import app.ui.dialog.TipsDialog;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the withdrawal rules in a tips dialog built from three fixed string resources.
 */
public final class WithdrawRuleClickListener implements View.OnClickListener {
    public final WithdrawActivity activity;

    public WithdrawRuleClickListener(WithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        WithdrawActivity activity = this.activity;
        int initialIndex = WithdrawActivity.INITIAL_INDEX;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        TipsDialog.Companion.newInstance(activity.getString(2131886661), activity.getString(2131886662), activity.getString(2131886663), 0, 0)
                .showDialog(activity.getSupportFragmentManager());
    }
}
