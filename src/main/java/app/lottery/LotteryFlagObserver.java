/*
 * LiveData observer that sets the activity's canSpin flag to true on each emitted value, ignoring
 * the value itself, which marks the wheel as allowed to spin.
 */
package app.lottery;

import androidx.lifecycle.Observer;

import com.qr.quizking.ui.lottery.LotteryActivity;

import kotlin.jvm.internal.Intrinsics;

/*
* 抽奖数据变化监听器，收到通知后允许转盘旋转
*/
public final class LotteryFlagObserver implements Observer {
    public final LotteryActivity activity;

    public LotteryFlagObserver(LotteryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        LotteryActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.canSpin = true;
    }
}
