/*
 * Shows a reward dialog each time a gold amount is published. It uses the UnKnown ad scene, a
 * multiple of 0 and the shared reward title string. Unlike the spin result observer, it neither
 * checks whether the activity is closing nor touches the spin button.
 */
package app.slots;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.qr.quizking.R;
import com.qr.quizking.ui.task.slots.SuperSlotsActivity;

import app.ad.scene.AdSceneManager;
import app.quiz.ui.dialog.reward.RewardDialogFragment;
import kotlin.jvm.internal.Intrinsics;
import app.mvvm.core.base.BaseFragment;

public final class SlotsResultObserver implements Observer {
    public final SuperSlotsActivity activity;

    public SlotsResultObserver(SuperSlotsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        SuperSlotsActivity activity = this.activity;
        Integer num = (Integer) obj;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        RewardDialogFragment.Companion companion = RewardDialogFragment.Companion;
        // The published value must be non-null; a null update throws here before any dialog is
        // built.
        Intrinsics.checkNotNullExpressionValue(num, "it");
        int intValue = num.intValue();
        AdSceneManager.SceneType sceneType = AdSceneManager.SceneType.UnKnown;
        String string = activity.getString(R.string.t1503);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.t1503)");
        BaseFragment dialog = companion.newInstance(0, intValue, sceneType, 0, string, 0);
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        dialog.showDialog(supportFragmentManager);
    }
}
