/*
 * Shows the evaluate guide dialog on the withdraw screen, but only if the activity is neither
 * finishing nor destroyed when this runs. The check matters because the runnable executes whenever
 * it was posted for, and the activity may have started closing by then.
 */
package app.withdraw.list;

import androidx.fragment.app.FragmentManager;

import com.qr.quizking.ui.withdraw.WithdrawActivity;

import app.ui.dialog.GuideEvaluateDialog;
import kotlin.jvm.internal.Intrinsics;

public final class WithdrawFinishRunnable implements Runnable {
    public final WithdrawActivity activity;

    public WithdrawFinishRunnable(WithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        WithdrawActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            GuideEvaluateDialog guideEvaluateDialog = new GuideEvaluateDialog();
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            guideEvaluateDialog.showDialog(supportFragmentManager);
        }
    }
}
