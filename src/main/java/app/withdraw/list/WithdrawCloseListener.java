/*
 * Click handler that closes the withdraw screen by finishing the activity it was built with.
 */
package app.withdraw.list;

import android.view.View;

import com.qr.quizking.ui.withdraw.WithdrawActivity;

import kotlin.jvm.internal.Intrinsics;

public final class WithdrawCloseListener implements View.OnClickListener {
    public final WithdrawActivity activity;

    public WithdrawCloseListener(WithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        WithdrawActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }
}
