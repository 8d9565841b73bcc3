/*
 * Observer that turns an emitted gold amount into a reward dialog shown over the task fragment.
 * The dialog is tagged with the quiz-feeds ad scene, and its button text comes from a string
 * resource.
 */
package app.task;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.ad.scene.AdSceneManager;
import app.quiz.ui.dialog.reward.RewardDialogFragment;

import com.qr.quizking.R;

import app.mvvm.core.binding.StringBuilders;

public final class DiamondRewardObserver implements Observer {
    public final TaskFragment fragment;

    public DiamondRewardObserver(TaskFragment taskFragment) {
        this.fragment = taskFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Fragment fragment = this.fragment;
        // The emitted value must be an Integer; a null value throws on unboxing.
        Integer num = (Integer) obj;
        int intValue = num.intValue();
        AdSceneManager.SceneType sceneType = AdSceneManager.SceneType.QuizFeeds;
        String btText = fragment.getString(R.string.t801);

        RewardDialogFragment result = new RewardDialogFragment();
        // Diamonds are fixed at 0 here and only gold varies. For example, an emitted 50 gives
        // PARAM_DIAMOND 0 and PARAM_GOLD 50, with doubling and payload both set to 0.
        Bundle bundle = StringBuilders.bundleOf("PARAM_DIAMOND", 0, "PARAM_GOLD", intValue);
        bundle.putInt("PARAM_CAN_DOUBLE", 0);
        bundle.putString("BT_TXT", btText);
        bundle.putInt("PARAM_PAYLOAD", 0);
        result.setDialogType(sceneType);
        result.setArguments(bundle);
        // The child fragment manager ties the dialog to this fragment rather than to its host
        // activity.
        result.show(fragment.getChildFragmentManager());
    }
}
