/*
 * Handles a reward dialog button: the dialog is dismissed, and then any registered listener
 * receives onRewardDoubled with the payload and canDouble values. If no listener is set, nothing
 * is reported.
 */
package app.quiz.ui.dialog.reward;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class RewardPayClickListener implements View.OnClickListener {
    public final Ref.IntRef canDouble;
    public final RewardDialogFragment dialog;
    /**
     * These IntRef holders are read only when the click happens, so any element value written
     * after construction is the one reported.
     */
    public final Ref.IntRef payLoad;

    public RewardPayClickListener(RewardDialogFragment dialog, Ref.IntRef payLoad, Ref.IntRef canDouble) {
        this.dialog = dialog;
        this.payLoad = payLoad;
        this.canDouble = canDouble;
    }

    @Override
    public final void onClick(View view) {
        RewardDialogFragment dialog = this.dialog;
        Ref.IntRef payLoad = this.payLoad;
        Ref.IntRef canDouble = this.canDouble;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        Intrinsics.checkNotNullParameter(payLoad, "$payLoad");
        Intrinsics.checkNotNullParameter(canDouble, "$canDouble");
        dialog.dismiss();
        RewardDialogFragment.RewardDialogListener rewardDialogListener = dialog.listener;
        if (rewardDialogListener != null) {
            // The listener gets payLoad as its first argument and canDouble as its second.
            rewardDialogListener.onRewardDoubled(payLoad.element, canDouble.element);
        }
    }
}
