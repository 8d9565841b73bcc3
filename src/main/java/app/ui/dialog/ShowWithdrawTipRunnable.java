/*
 * Work that reports a saved withdrawal account. When it runs, it passes true and the captured
 * IsShowWithdrawTipBean to onAccountSaved on the WithdrawAccountDialog listener. The listener is
 * read when the work runs, not when it is constructed.
 */
package app.ui.dialog;

import com.qr.quizking.bean.IsShowWithdrawTipBean;

import kotlin.jvm.internal.Intrinsics;

public final class ShowWithdrawTipRunnable implements Runnable {
    public final WithdrawAccountDialog fragment;
    public final IsShowWithdrawTipBean tip;

    public ShowWithdrawTipRunnable(WithdrawAccountDialog withdrawFragment, IsShowWithdrawTipBean isShowWithdrawTipBean) {
        this.fragment = withdrawFragment;
        this.tip = isShowWithdrawTipBean;
    }

    @Override
    public final void run() {
        WithdrawAccountDialog withdrawFragment = this.fragment;
        IsShowWithdrawTipBean isShowWithdrawTipBean = this.tip;
        Intrinsics.checkNotNullParameter(withdrawFragment, "this$0");
        WithdrawAccountDialog.Listener tipResultListener = withdrawFragment.listener;
        // With no listener set, the bean is dropped. A null bean fails the check before the
        // listener is called.
        if (tipResultListener != null) {
            Intrinsics.checkNotNullExpressionValue(isShowWithdrawTipBean, "it");
            tipResultListener.onAccountSaved(true, isShowWithdrawTipBean);
        }
    }
}
