/*
 * Observer that opens a RewardDialogFragment each time an Integer arrives. It passes that number
 * as the second argument, with an unknown ad scene and the t1503 string as the message.
 */
package app.monopoly.listeners;

import androidx.lifecycle.Observer;

import com.qr.quizking.R;
import com.qr.quizking.ui.home.monopoly.MonopolyActivity;

import app.ad.scene.AdSceneManager;
import app.quiz.ui.dialog.reward.RewardDialogFragment;

public final class MonopolyTipObserver implements Observer<Integer> {

    public final MonopolyActivity activity;

    public MonopolyTipObserver(MonopolyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Integer t) {
        MonopolyActivity activity = this.activity;
        RewardDialogFragment.Companion companion = RewardDialogFragment.Companion;
        // Unboxing throws NullPointerException if a null value is posted.
        int value = t;
        AdSceneManager.SceneType sceneType = AdSceneManager.SceneType.UnKnown;
        String message = activity.getString(R.string.t1503);
        companion.newInstance(0, value, sceneType, 0, message, 0).show(activity.getSupportFragmentManager());
    }
}
