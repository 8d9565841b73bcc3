package app.sign;

import androidx.lifecycle.Observer;

import com.qr.quizking.ui.sign.SignActivity;

import app.mvvm.core.base.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Signs in and draws the reward on every emission; the emitted value does not change the request.
 */
public final class SignRefreshObserver implements Observer {

    public final SignActivity activity;

    public SignRefreshObserver(SignActivity signActivity) {
        this.activity = signActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        BaseActivity activity = this.activity;
        Integer value = (Integer) obj;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ((SignViewModel) activity.viewModel).requestSignInfo();
    }
}
