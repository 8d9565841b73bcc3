/*
 * Applies a LotteryBean to the lottery activity. It copies the prize position, video flag,
 * remaining draws and rule text into the activity's fields, then either shows the draws-left
 * subtitle or starts the countdown. It then mirrors the remaining count into the session user and
 * locks the wheel when today's draw count reaches the block interval.
 */
package app.lottery;

import com.qr.quizking.R;
import androidx.lifecycle.Observer;

import com.qr.quizking.bean.LotteryBean;
import com.qr.quizking.ui.lottery.LotteryActivity;

import app.databinding.BaseWheelBinding;
import app.ads.UserSession;
import kotlin.jvm.internal.Intrinsics;

/*
* 抽奖信息变化监听器，更新剩余抽奖次数、抽奖规则，判断是否需要解锁
*/
public final class LotteryInfoObserver implements Observer {
    public final LotteryActivity activity;

    public LotteryInfoObserver(LotteryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        LotteryActivity activity = this.activity;
        LotteryBean bean = (LotteryBean) value;
        Intrinsics.checkNotNullParameter(activity, "this$0");

        activity.prizeIndex = bean.getPosition();
        activity.prizeType = bean.isVideo();
        activity.remainingCount = bean.getLotteryNum();
        bean.getDrawVideoOrInsert();
        activity.ruleText = bean.getLotteryRule();

        if (activity.remainingCount > 0) {
            activity.binding.subtitleText.setText(activity.getString(R.string.lottery_draws_left, Integer.valueOf(bean.getLotteryNum())));
        } else {
            // The bean's countdown is scaled by 1000 before it is given to the helper, so 30
            // becomes 30000.
            activity.countdownHelper().setDuration(bean.getCount_down() * 1000);
            activity.countdownHelper().resume();
        }

        UserSession.getInstance().getUser().setLottery_num(activity.remainingCount);

        // 每达到配置的间隔次数，转盘需要解锁
        if (bean.getLotteryNumToday() > 0 && (bean.getLotteryNumToday() + 1) % UserSession.getInstance().getUser().getLotteryBlockTime() == 0) {
            // Reached when today's count plus one is a multiple of the user's block interval: with
            // an interval of 5, counts 4 and 9 lock and a count of 0 never does. This only sets
            // the lock; it is cleared elsewhere when a draw result arrives.
            activity.blockedByTime = true;
            activity.binding.wheelView.mStart.setImageResource(R.mipmap.lottery_wheel_locked);
        }
    }

}
