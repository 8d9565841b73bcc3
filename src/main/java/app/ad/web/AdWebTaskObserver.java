/*
 * Shows a reward dialog over the ad web view when an ad web task result arrives. Each value is
 * cast to AdWebTaskBean, and its diamond, gold and double flag go to RewardDialogFragment with the
 * InteractionFeeds1 scene and the t801 text.
 */
package app.ad.web;

import com.qr.quizking.R;
import androidx.lifecycle.Observer;

import com.qr.quizking.bean.AdWebTaskBean;
import com.qr.quizking.ui.task.ad_web.detail.AdWebViewActivity;

import app.ad.scene.AdSceneManager;
import app.quiz.ui.dialog.reward.RewardDialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class AdWebTaskObserver implements Observer {

    public final AdWebViewActivity activity;

    public AdWebTaskObserver(AdWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        AdWebViewActivity activity = this.activity;
        // Any value of another type makes this cast throw ClassCastException before a dialog is
        // built.
        AdWebTaskBean it = (AdWebTaskBean) obj;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        String text = activity.getString(R.string.t801);
        Intrinsics.checkNotNullExpressionValue(text, "getString(R.string.t801)");
        RewardDialogFragment.Companion.newInstance(it.getDrawDiamond(), it.getDrawGold(), AdSceneManager.SceneType.InteractionFeeds1, it.isDouble(), text, 0).show(activity.getSupportFragmentManager());
    }
}
