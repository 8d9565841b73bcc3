/*
 * Shows a gold reward dialog with the t801 text when the scratch activity's observed Integer
 * changes. The integer is the gold amount, diamonds and the double flag are 0 and the scene is
 * UnKnown; a null value throws at the not-null check.
 */
package app.scratch;

import com.qr.quizking.R;
import androidx.lifecycle.Observer;

import com.qr.quizking.ui.task.scratch.ScratchActivity;

import app.ad.scene.AdSceneManager;
import app.quiz.ui.dialog.reward.RewardDialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ScratchResultObserver implements Observer {

    public final ScratchActivity activity;

    public ScratchResultObserver(ScratchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        ScratchActivity activity = this.activity;
        Integer num = (Integer) obj;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullExpressionValue(num, "it");
        String text = activity.getString(R.string.t801);
        Intrinsics.checkNotNullExpressionValue(text, "getString(R.string.t801)");
        RewardDialogFragment.Companion.newInstance(0, num.intValue(), AdSceneManager.SceneType.UnKnown, 0, text, 0).show(activity.getSupportFragmentManager());
    }
}
