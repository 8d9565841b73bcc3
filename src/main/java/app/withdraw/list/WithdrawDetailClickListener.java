/*
 * Click handler that opens the withdraw detail screen with an explicit intent that carries no
 * extras. The withdraw activity is not finished, so it stays underneath.
 */
package app.withdraw.list;

import android.content.Intent;
import android.view.View;

import com.qr.quizking.ui.withdraw.WithdrawActivity;
import com.qr.quizking.ui.withdraw.withdraw_detail.WithdrawDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class WithdrawDetailClickListener implements View.OnClickListener {
    public final WithdrawActivity activity;

    public WithdrawDetailClickListener(WithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        WithdrawActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.startActivity(new Intent(activity, WithdrawDetailActivity.class));
    }
}
