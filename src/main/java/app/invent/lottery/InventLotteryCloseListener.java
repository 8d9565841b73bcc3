/*
 * Click handler that closes the lottery screen: it keeps the activity it was built with and calls
 * finish on it whenever the view it is attached to is clicked.
 */
package app.invent.lottery;

import android.app.Activity;
import android.view.View;

import com.qr.quizking.ui.invent_lottery.InventLotteryActivity;

import kotlin.jvm.internal.Intrinsics;

public final class InventLotteryCloseListener implements View.OnClickListener {
    public final InventLotteryActivity activity;

    public InventLotteryCloseListener(InventLotteryActivity inventLotteryActivity) {
        this.activity = inventLotteryActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }
}
