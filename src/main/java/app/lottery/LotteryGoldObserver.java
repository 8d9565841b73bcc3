/*
 * Observes an Integer gold amount and shows a reward dialog for it on the lottery activity. The
 * amount is the second factory argument, with zeros for the other numeric arguments, the UnKnown
 * scene type and the t801 string.
 */
package app.lottery;

import androidx.lifecycle.Observer;

import com.qr.quizking.R;
import com.qr.quizking.ui.lottery.LotteryActivity;

import app.ad.scene.AdSceneManager;
import app.quiz.ui.dialog.reward.RewardDialogFragment;
import kotlin.jvm.internal.Intrinsics;

/*
* 金币变化监听器，显示金币奖励弹窗
*/
public final class LotteryGoldObserver implements Observer {
    public final LotteryActivity activity;

    public LotteryGoldObserver(LotteryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        LotteryActivity activity = this.activity;
        Integer num = (Integer) value;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        RewardDialogFragment.Companion companion = RewardDialogFragment.Companion;
        Intrinsics.checkNotNullExpressionValue(num, "it");
        // Unboxing would throw on a null value, but the check just above fails first with a
        // message naming the value.
        int intValue = num;
        AdSceneManager.SceneType sceneType = AdSceneManager.SceneType.UnKnown;
        String string = activity.getString(R.string.t801);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.t801)");
        companion.newInstance(0, intValue, sceneType, 0, string, 0).show(activity.getSupportFragmentManager());
    }
}
