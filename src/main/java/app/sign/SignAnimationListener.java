/*
 * Per-frame listener on the sign screen's gift box animation. It waits for the last frame, then
 * hides the gift box layer and shows the reward dialog for the sign-in result held in bean.
 * SignPrideObserver attaches one listener for each gift box reward.
 */
package app.sign;

import android.view.View;
import com.qr.quizking.R;
import android.animation.ValueAnimator;

import app.ad.scene.AdSceneManager;
import app.databinding.LottieItemBinding;
import app.quiz.ui.dialog.reward.RewardDialogFragment;

import com.qr.quizking.bean.SignPrideBean;
import com.qr.quizking.ui.sign.SignActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SignAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    public final SignActivity activity;

    /**
     * The reward captured when the listener was attached. Its diamond, gold and double values are
     * read only once the animation ends.
     */
    public final SignPrideBean bean;

    public SignAnimationListener(SignActivity signActivity, SignPrideBean signPrideBean) {
        this.activity = signActivity;
        this.bean = signPrideBean;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        SignActivity activity = this.activity;
        SignPrideBean bean = this.bean;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(valueAnimator, "it1");
        // once the gift box animation has finished, hide it and show the reward
        if (valueAnimator.getAnimatedFraction() == 1.0F) {
            activity.binding.contentLayout.setVisibility(View.GONE);
            int drawDiamond = bean.getDrawDiamond();
            int drawGold = bean.getDrawGold();
            AdSceneManager.SceneType scene = AdSceneManager.SceneType.SignInFeeds;
            int isDouble = bean.isDouble();
            String string = activity.getString(R.string.t801);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.t801)");
            // The scene is fixed to SignInFeeds and the last argument is 0. This matches the call
            // SignPrideObserver makes when there is no gift box.
            RewardDialogFragment.Companion.newInstance(drawDiamond, drawGold, scene, isDouble, string, 0).showDialog(activity.getSupportFragmentManager());
        }
    }
}
