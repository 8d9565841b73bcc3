/*
 * Handles a draw result. It copies the remaining draws, video flag and prize position into the
 * activity, clears any time lock and restores the normal wheel image, then presents the prize. A
 * plain prize shows the reward dialog at once, while a gift box first plays the animation over a
 * side panel and leaves the dialog to PrizeAnimationListener. Afterwards it updates the draws-left
 * text or countdown, syncs the session user's count, and may lock the wheel again.
 */
package app.lottery;

import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;

import com.qr.quizking.R;
import com.qr.quizking.bean.GetLotteryPrizeBean;
import com.qr.quizking.ui.lottery.LotteryActivity;

import app.databinding.BaseWheelBinding;
import app.ads.UserSession;
import app.ad.scene.AdSceneManager;
import app.quiz.ui.dialog.reward.RewardDialogFragment;
import kotlin.jvm.internal.Intrinsics;

/*
* 抽奖结果变化监听器，更新剩余抽奖次数、播放礼物动画、显示奖励弹窗、处理解锁逻辑
*/
public final class LotteryPrizeObserver implements Observer {
    public final LotteryActivity activity;

    public LotteryPrizeObserver(LotteryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        LotteryActivity activity = this.activity;
        GetLotteryPrizeBean bean = (GetLotteryPrizeBean) value;
        Intrinsics.checkNotNullParameter(activity, "this$0");

        activity.remainingCount = bean.getLotteryNum();
        activity.prizeType = bean.isVideo();

        activity.prizeIndex = bean.getPosition();
        bean.getDrawVideoOrInsert();
        // The lock is cleared and the start image reset before the interval check below, so that
        // check decides afresh and sets the locked image again only if it matches.
        activity.blockedByTime = false;

        activity.binding.wheelView.mStart.setImageResource(R.mipmap.lottery_wheel);

        if (bean.isGiftBox() == 0) {
            // Skipped when the activity is gone, so no dialog is shown for a finished screen.
            if (!activity.isActivityGone(activity)) {
            RewardDialogFragment.Companion companion = RewardDialogFragment.Companion;
            int drawDiamond = bean.getDrawDiamond();
            int drawGold = bean.getDrawGold();
            AdSceneManager.SceneType sceneType = AdSceneManager.SceneType.DrawFeeds;
            int isDouble = bean.isDouble();
            String string = activity.getString(R.string.t801);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.t801)");
            companion.newInstance(drawDiamond, drawGold, sceneType, isDouble, string, 0).show(activity.getSupportFragmentManager());
            }
        } else {
            activity.binding.sidePanel.setVisibility(View.VISIBLE);
            activity.binding.animationView.setVisibility(View.VISIBLE);
            // The no-op listener keeps taps on the visible panel from reaching the views under it
            // while the animation plays.
            activity.binding.sidePanel.setOnClickListener(LotteryEmptyClickListener.instance);

            activity.binding.animationView.playAnimation();
            Log.d("lvGift", "playAnimation");
            // Old update listeners are removed before the new one is added, so a previous draw's
            // listener cannot show a second dialog with an old bean.
            activity.binding.animationView.removeAllUpdateListeners();
            activity.binding.animationView.addAnimatorUpdateListener(new PrizeAnimationListener(activity, bean));
        }

        if (activity.remainingCount > 0) {
            activity.binding.subtitleText.setText(activity.getString(R.string.lottery_draws_left, Integer.valueOf(bean.getLotteryNum())));
        } else {
            activity.countdownHelper().setDuration(bean.getCount_down() * 1000);
            activity.countdownHelper().resume();
        }

        UserSession.getInstance().getUser().setLottery_num(activity.remainingCount);

        // 每达到配置的间隔次数，转盘需要解锁
        if (bean.getLotteryNumToday() > 0 && (bean.getLotteryNumToday() + 1) % UserSession.getInstance().getUser().getLotteryBlockTime() == 0) {
            activity.blockedByTime = true;
            activity.binding.wheelView.mStart.setImageResource(R.mipmap.lottery_wheel_locked);
        }
    }

}
