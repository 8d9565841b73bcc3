/*
 * Shows a reward dialog with the t503 text when the scratch activity's observed Integer changes.
 * The integer becomes the gold amount, with no diamonds, no double flag and the UnKnown scene; a
 * null value fails the not-null check and throws before any dialog is built.
 */
package app.scratch;

import com.qr.quizking.R;
import androidx.lifecycle.Observer;

import com.qr.quizking.ui.task.scratch.ScratchActivity;

import app.ad.scene.AdSceneManager;
import app.quiz.ui.dialog.reward.RewardDialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ScratchFailObserver implements Observer {

    public final ScratchActivity activity;

    public ScratchFailObserver(ScratchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        ScratchActivity activity = this.activity;
        Integer num = (Integer) obj;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullExpressionValue(num, "it");
        String text = activity.getString(R.string.t503);
        Intrinsics.checkNotNullExpressionValue(text, "getString(R.string.t503)");
        RewardDialogFragment.Companion.newInstance(0, num.intValue(), AdSceneManager.SceneType.UnKnown, 0, text, 0).show(activity.getSupportFragmentManager());
    }
}
