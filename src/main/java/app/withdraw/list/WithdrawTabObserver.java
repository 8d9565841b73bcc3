/*
 * Routes the user away from a withdraw fragment based on a published integer. The value 3 opens
 * InventLotteryActivity. Null or any other value opens MainActivity with goToType set to 1.
 * startActivity is called only while the fragment still has an activity.
 */
package app.withdraw.list;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.Observer;

import com.qr.quizking.ui.invent_lottery.InventLotteryActivity;
import com.qr.quizking.ui.main.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class WithdrawTabObserver implements Observer {
    public final WithdrawFragment fragment;

    public WithdrawTabObserver(WithdrawFragment withdrawFragment) {
        this.fragment = withdrawFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        WithdrawFragment withdrawFragment = this.fragment;
        Integer num = (Integer) obj;
        Intrinsics.checkNotNullParameter(withdrawFragment, "this$0");
        if (num == null || num.intValue() != 3) {
            Intent intent = new Intent(withdrawFragment.getActivity(), MainActivity.class);
            intent.putExtra("goToType", 1);
            Activity activity = withdrawFragment.getActivity();
            if (activity != null) {
                activity.startActivity(intent);
            }
        } else {
            Intent intent2 = new Intent(withdrawFragment.getActivity(), InventLotteryActivity.class);
            Activity activity2 = withdrawFragment.getActivity();
            if (activity2 != null) {
                activity2.startActivity(intent2);
            }
        }
    }
}
