/*
 * Observer that starts SignActivity from the lottery activity on every emission of its LiveData.
 * The emitted value is ignored, and the Intent carries no extras or flags.
 */
package app.lottery;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.Observer;

import com.qr.quizking.ui.lottery.LotteryActivity;
import com.qr.quizking.ui.sign.SignActivity;

import kotlin.jvm.internal.Intrinsics;

/*
* 收到通知后启动签到页面
*/
public final class LotterySignObserver implements Observer {
    public final LotteryActivity activity;

    public LotterySignObserver(LotteryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.startActivity(new Intent(activity, SignActivity.class));
    }
}
