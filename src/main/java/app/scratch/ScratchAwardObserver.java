/*
 * Shows the reward dialog for a scratch card award. The observed ScratchBean supplies the diamond
 * and gold amounts and the is_double flag, which go to RewardDialogFragment with the ScratchFeeds
 * scene and the t801 text through the activity's support fragment manager.
 */
package app.scratch;

import com.qr.quizking.R;
import androidx.lifecycle.Observer;

import com.qr.quizking.bean.ScratchBean;
import com.qr.quizking.ui.task.scratch.ScratchActivity;

import app.ad.scene.AdSceneManager;
import app.quiz.ui.dialog.reward.RewardDialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ScratchAwardObserver implements Observer {

    public final ScratchActivity activity;

    public ScratchAwardObserver(ScratchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        ScratchActivity activity = this.activity;
        ScratchBean it = (ScratchBean) obj;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        String text = activity.getString(R.string.t801);
        Intrinsics.checkNotNullExpressionValue(text, "getString(R.string.t801)");
        RewardDialogFragment.Companion.newInstance(it.getAward_diamond(), it.getAward_gold(), AdSceneManager.SceneType.ScratchFeeds, it.is_double(), text, 0).show(activity.getSupportFragmentManager());
    }
}
