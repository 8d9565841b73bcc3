/*
 * Observer for a sign-in reward result. When isGiftBox is 1, it plays the gift box animation and
 * leaves the reward dialog to SignAnimationListener. Otherwise it shows the reward dialog at once.
 * Both paths pass the same diamond, gold, scene, double flag and title.
 */
package app.sign;

import android.view.View;
import com.qr.quizking.R;
import androidx.lifecycle.Observer;

import app.ad.scene.AdSceneManager;
import app.databinding.LottieItemBinding;
import app.quiz.ui.dialog.reward.RewardDialogFragment;

import com.qr.quizking.bean.SignPrideBean;
import com.qr.quizking.ui.sign.SignActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SignPrideObserver implements Observer {

    public final SignActivity activity;

    public SignPrideObserver(SignActivity signActivity) {
        this.activity = signActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        SignActivity activity = this.activity;
        SignPrideBean bean = (SignPrideBean) obj;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (bean.isGiftBox() == 1) {
            activity.binding.contentLayout.setVisibility(View.VISIBLE);
            // The shared no-op listener makes the overlay take clicks, so taps are consumed there
            // while the box plays.
            activity.binding.contentLayout.setOnClickListener(SignEmptyClickListener.instance);
            activity.binding.animation.playAnimation();
            // Old update listeners are cleared before the new one is added. Otherwise a listener
            // kept from an earlier reward would also show its dialog when this animation ends, and
            // only the current bean's reward should appear.
            activity.binding.animation.removeAllUpdateListeners();
            activity.binding.animation.addAnimatorUpdateListener(new SignAnimationListener(activity, bean));
        } else {
            int drawDiamond = bean.getDrawDiamond();
            int drawGold = bean.getDrawGold();
            AdSceneManager.SceneType scene = AdSceneManager.SceneType.SignInFeeds;
            int isDouble = bean.isDouble();
            String string = activity.getString(R.string.t801);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.t801)");
            RewardDialogFragment.Companion.newInstance(drawDiamond, drawGold, scene, isDouble, string, 0).showDialog(activity.getSupportFragmentManager());
        }
        // The sign-in info reloads in both branches, after the reward dialog has been shown or its
        // animation has started, so the rows show today as signed.
        SignViewModel viewModel = activity.viewModel;
        viewModel.launch(viewModel.getSignApi().getSignInfo(), R.id.request_checkin);
    }
}
