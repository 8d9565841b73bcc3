package app.sign;

import androidx.lifecycle.Observer;

import com.qr.quizking.ui.sign.SignActivity;

import app.mvvm.core.base.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Signs in and draws the reward only when the emitted status is 0 (not signed yet); null and any
 * other status are ignored.
 */
public final class SignStatusObserver implements Observer {

    public final SignActivity activity;

    public SignStatusObserver(SignActivity signActivity) {
        this.activity = signActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        BaseActivity activity = this.activity;
        Integer status = (Integer) obj;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (status != null && status.intValue() == 0) {
            ((SignViewModel) activity.viewModel).requestSignInfo();
        }
    }
}
