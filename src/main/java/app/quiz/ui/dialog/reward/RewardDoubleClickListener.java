/*
 * Handles a reward dialog button by dismissing the dialog and then, if a listener is set, calling
 * onRewardDoubled with the payload and canDouble values. With no listener, the click only closes
 * the dialog.
 */
package app.quiz.ui.dialog.reward;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class RewardDoubleClickListener implements View.OnClickListener {
    public final Ref.IntRef canDouble;
    public final RewardDialogFragment dialog;
    /**
     * These are IntRef holders read when the click happens, so later writes to element are the
     * values passed on.
     */
    public final Ref.IntRef payLoad;

    public RewardDoubleClickListener(RewardDialogFragment dialog, Ref.IntRef payLoad, Ref.IntRef canDouble) {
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
            // The argument order is payLoad first and canDouble second, while the constructor
            // takes them as dialog, payLoad, canDouble.
            rewardDialogListener.onRewardDoubled(payLoad.element, canDouble.element);
        }
    }
}
