/*
 * Update listener attached during a gift-box draw that waits for the animation to finish. It then
 * hides the animation and side panel and shows the reward dialog with the prize bean's diamond,
 * gold and double values under the DrawFeeds scene. The bean is the one captured when the draw
 * result arrived, so the dialog shows that draw's prize.
 */
package app.lottery;

import android.animation.ValueAnimator;
import android.util.Log;
import android.view.View;

import com.qr.quizking.R;
import com.qr.quizking.bean.GetLotteryPrizeBean;
import com.qr.quizking.ui.lottery.LotteryActivity;

import app.databinding.BaseWheelBinding;
import app.ad.scene.AdSceneManager;
import app.quiz.ui.dialog.reward.RewardDialogFragment;
import kotlin.jvm.internal.Intrinsics;

/*
* 奖品展示动画监听器，礼物展示动画结束后显示奖励弹窗
*/
public final class PrizeAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final LotteryActivity activity;
    public final GetLotteryPrizeBean prizeBean;

    public PrizeAnimationListener(LotteryActivity activity, GetLotteryPrizeBean prizeBean) {
        this.activity = activity;
        this.prizeBean = prizeBean;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        LotteryActivity activity = this.activity;
        GetLotteryPrizeBean prizeBean = this.prizeBean;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(valueAnimator, "valueAnimator");
        // Acts only on the frame whose fraction is exactly 1.0, the end of a forward run; every
        // earlier frame returns without doing anything.
        if (valueAnimator.getAnimatedFraction() == 1.0f) {
            Log.d("lvGift", "addAnimatorUpdateListener");
            // Removing the listeners first means this block runs once, even if another frame later
            // reports a fraction of 1.0.
            activity.binding.animationView.removeAllUpdateListeners();
            activity.binding.animationView.setVisibility(View.GONE);
            activity.binding.sidePanel.setVisibility(View.GONE);
            if (!activity.isActivityGone(activity)) {
                RewardDialogFragment.Companion companion = RewardDialogFragment.Companion;
                int drawDiamond = prizeBean.getDrawDiamond();
                int drawGold = prizeBean.getDrawGold();
                AdSceneManager.SceneType sceneType = AdSceneManager.SceneType.DrawFeeds;
                int isDouble = prizeBean.isDouble();
                String string = activity.getString(R.string.t801);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.t801)");
                companion.newInstance(drawDiamond, drawGold, sceneType, isDouble, string, 0).show(activity.getSupportFragmentManager());
            }
        }
    }
}
