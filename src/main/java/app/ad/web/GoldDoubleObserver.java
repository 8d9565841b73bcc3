/*
 * Shows a gold-only reward dialog over the ad web view when a GoldDoubleBean arrives.
 */
package app.ad.web;

import com.qr.quizking.R;
import androidx.lifecycle.Observer;

import com.qr.quizking.bean.GoldDoubleBean;
import com.qr.quizking.ui.task.ad_web.detail.AdWebViewActivity;

import app.ad.scene.AdSceneManager;
import app.quiz.ui.dialog.reward.RewardDialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class GoldDoubleObserver implements Observer {

    public final AdWebViewActivity activity;

    public GoldDoubleObserver(AdWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        AdWebViewActivity activity = this.activity;
        GoldDoubleBean it = (GoldDoubleBean) obj;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        String text = activity.getString(R.string.t801);
        Intrinsics.checkNotNullExpressionValue(text, "getString(R.string.t801)");
        // Diamonds and the double flag are passed as 0 and the scene is UnKnown, while the text is
        // the same t801 string used for the ad task reward.
        RewardDialogFragment.Companion.newInstance(0, it.getDraw_gold(), AdSceneManager.SceneType.UnKnown, 0, text, 0).show(activity.getSupportFragmentManager());
    }
}
