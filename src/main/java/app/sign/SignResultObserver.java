/*
 * Observer that shows the reward dialog for an emitted gold amount, with no diamonds, a double
 * flag of 0 and the UnKnown ad scene. Example: an emission of 50 opens the dialog with 0 diamonds
 * and 50 gold.
 */
package app.sign;

import com.qr.quizking.R;
import androidx.lifecycle.Observer;

import app.ad.scene.AdSceneManager;
import app.quiz.ui.dialog.reward.RewardDialogFragment;

import com.qr.quizking.ui.sign.SignActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SignResultObserver implements Observer {

    public final SignActivity activity;

    public SignResultObserver(SignActivity signActivity) {
        this.activity = signActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        SignActivity activity = this.activity;
        Integer gold = (Integer) obj;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // A null emission fails this check before unboxing, so no dialog opens.
        Intrinsics.checkNotNullExpressionValue(gold, "it");
        int goldValue = gold;
        AdSceneManager.SceneType scene = AdSceneManager.SceneType.UnKnown;
        String string = activity.getString(R.string.t801);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.t801)");
        RewardDialogFragment.Companion.newInstance(0, goldValue, scene, 0, string, 0).showDialog(activity.getSupportFragmentManager());
    }
}
