/*
 * Turns an integer LiveData value into a reward dialog that offers that amount as gold, under the
 * QuizFeeds scene type. The dialog gets no diamonds, no doubling and a zero payload, and its
 * button label is read from a string resource. It is shown through the home fragment's child
 * manager.
 */
package app.quiz.home;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.qr.quizking.R;

import app.mvvm.core.binding.StringBuilders;
import app.ad.scene.AdSceneManager;
import app.quiz.ui.dialog.reward.RewardDialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class QuizFeedsDialogObserver implements Observer {
    public final HomeFragment owner;

    public QuizFeedsDialogObserver(HomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object obj) {
        HomeFragment homeFragment = owner;
        // A null emission passes the cast but fails the not-null check below before it is unboxed.
        Integer num = (Integer) obj;
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(num, "it");
        int intValue = num.intValue();
        AdSceneManager.SceneType sceneType = AdSceneManager.SceneType.QuizFeeds;
        String string = homeFragment.getString(R.string.t801);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.t801)");
        Intrinsics.checkNotNullParameter(sceneType, "dialogType");
        Intrinsics.checkNotNullParameter(string, "btTxt");
        RewardDialogFragment dialog = new RewardDialogFragment();
        // Only the gold slot carries the observed amount, so an emission of 50 gives PARAM_GOLD 50
        // with PARAM_DIAMOND 0.
        Bundle bundle = StringBuilders.bundleOfInts("PARAM_DIAMOND", 0, "PARAM_GOLD", intValue);
        bundle.putInt("PARAM_CAN_DOUBLE", 0);
        bundle.putString("BT_TXT", string);
        bundle.putInt("PARAM_PAYLOAD", 0);
        Intrinsics.checkNotNullParameter(sceneType, "<set-?>");
        // The scene type travels through the setter rather than the bundle and is set before the
        // arguments are attached.
        dialog.setDialogType(sceneType);
        dialog.setArguments(bundle);
        dialog.showDialog(homeFragment.getChildFragmentManager());
    }
}
