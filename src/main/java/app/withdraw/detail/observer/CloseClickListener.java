/*
 * Click handler that closes the WithdrawDetailActivity it holds by calling finish() on it.
 */
package app.withdraw.detail.observer;

import android.app.Activity;
import android.view.View;

import com.qr.quizking.ui.withdraw.withdraw_detail.WithdrawDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CloseClickListener implements View.OnClickListener {

    public final WithdrawDetailActivity callback;

    public CloseClickListener(WithdrawDetailActivity withdrawDetailActivity) {
        this.callback = withdrawDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        Activity withdrawDetailActivity = this.callback;
        // Throws if the stored activity is null, before finish() is called.
        Intrinsics.checkNotNullParameter(withdrawDetailActivity, "this$0");
        withdrawDetailActivity.finish();
    }
}
