/*
 * Handles the reward dialog's confirm button. It dismisses the dialog first and then, if a
 * listener is set, reports onRewardClaimed with the canDouble and gold values. With no listener,
 * the click only closes the dialog.
 */
package app.quiz.ui.dialog.reward;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class RewardConfirmClickListener implements View.OnClickListener {
    /**
     * The values are held in IntRef holders and read at click time, so any change to element after
     * construction is the value that gets reported.
     */
    public final Ref.IntRef canDouble;
    public final RewardDialogFragment dialog;
    public final Ref.IntRef gold;

    public RewardConfirmClickListener(RewardDialogFragment dialog, Ref.IntRef canDouble, Ref.IntRef gold) {
        this.dialog = dialog;
        this.canDouble = canDouble;
        this.gold = gold;
    }

    @Override
    public final void onClick(View view) {
        RewardDialogFragment dialog = this.dialog;
        Ref.IntRef canDouble = this.canDouble;
        Ref.IntRef gold = this.gold;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        Intrinsics.checkNotNullParameter(canDouble, "$canDouble");
        Intrinsics.checkNotNullParameter(gold, "$gold");
        dialog.dismiss();
        RewardDialogFragment.RewardDialogListener rewardDialogListener = dialog.listener;
        if (rewardDialogListener != null) {
            rewardDialogListener.onRewardClaimed(canDouble.element, gold.element);
        }
    }
}
