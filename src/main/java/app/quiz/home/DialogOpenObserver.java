/*
 * Turns an integer LiveData value into a reward dialog that offers that amount as gold. The dialog
 * gets no diamonds, no doubling, a zero payload and the UnKnown scene type. The button label comes
 * from a string resource, and the dialog is shown through the home fragment's child manager.
 */
package app.quiz.home;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.qr.quizking.R;

import app.mvvm.core.binding.StringBuilders;
import app.ad.scene.AdSceneManager;
import app.quiz.ui.dialog.reward.RewardDialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DialogOpenObserver implements Observer {
    public final HomeFragment owner;

    public DialogOpenObserver(HomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object obj) {
        HomeFragment homeFragment = owner;
        // The cast accepts null, but the not-null check two lines down fails on it before intValue
        // is reached.
        Integer num = (Integer) obj;
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(num, "it");
        int intValue = num.intValue();
        AdSceneManager.SceneType sceneType = AdSceneManager.SceneType.UnKnown;
        String string = homeFragment.getString(R.string.t503);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.t503)");
        Intrinsics.checkNotNullParameter(sceneType, "dialogType");
        Intrinsics.checkNotNullParameter(string, "btTxt");
        RewardDialogFragment dialog = new RewardDialogFragment();
        // Only the gold slot carries the observed amount, so a value of 30 yields PARAM_GOLD 30
        // and PARAM_DIAMOND 0.
        Bundle bundle = StringBuilders.bundleOfInts("PARAM_DIAMOND", 0, "PARAM_GOLD", intValue);
        bundle.putInt("PARAM_CAN_DOUBLE", 0);
        bundle.putString("BT_TXT", string);
        bundle.putInt("PARAM_PAYLOAD", 0);
        Intrinsics.checkNotNullParameter(sceneType, "<set-?>");
        // The scene type is passed through the setter, not the bundle, and it is set before the
        // arguments are attached.
        dialog.setDialogType(sceneType);
        dialog.setArguments(bundle);
        dialog.showDialog(homeFragment.getChildFragmentManager());
    }
}
