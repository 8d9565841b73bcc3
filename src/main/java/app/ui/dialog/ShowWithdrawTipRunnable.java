package app.ui.dialog;

import com.qr.quizking.bean.IsShowWithdrawTipBean;

import n.v.c.Intrinsics;

/**
 * Task that reports a saved account to the fragment's tip listener. It always passes true,
 * together with the tip bean captured when the task was built.
 */
public final class ShowWithdrawTipRunnable implements Runnable {
    public final WithdrawFragment fragment;
    public final IsShowWithdrawTipBean tip;

    public ShowWithdrawTipRunnable(WithdrawFragment withdrawFragment, IsShowWithdrawTipBean isShowWithdrawTipBean) {
        this.fragment = withdrawFragment;
        this.tip = isShowWithdrawTipBean;
    }

    @Override
    public final void run() {
        WithdrawFragment withdrawFragment = this.fragment;
        IsShowWithdrawTipBean isShowWithdrawTipBean = this.tip;
        Intrinsics.f(withdrawFragment, "this$0");
        WithdrawFragment.TipResultListener tipResultListener = withdrawFragment.listener;
        // If no listener is attached when the task runs, it does nothing.
        if (tipResultListener != null) {
            Intrinsics.e(isShowWithdrawTipBean, "it");
            tipResultListener.onAccountSaved(true, isShowWithdrawTipBean);
        }
    }
}
