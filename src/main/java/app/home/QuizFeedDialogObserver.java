/*
 * Observer that shows a reward dialog in the home fragment each time its LiveData emits an Integer
 * gold amount. The value is unboxed and packed into the dialog's argument bundle with zero
 * diamonds, doubling turned off and a zero payload. The dialog is then given the QuizFeeds scene
 * type and shown in the child fragment manager.
 */
package app.home;

import com.qr.quizking.R;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.mvvm.core.binding.StringBuilders;
import app.ad.scene.AdSceneManager;
import app.quiz.ui.dialog.reward.RewardDialogFragment;
import kotlin.jvm.internal.Intrinsics;

public final class QuizFeedDialogObserver implements Observer {
    public final HomeFragment fragment;

    public QuizFeedDialogObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        Fragment fragment = this.fragment;
        Integer integer = (Integer) o;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        System.currentTimeMillis();
        // A null emission fails this check and throws rather than being unboxed.
        Intrinsics.checkNotNullExpressionValue(integer, "it");
        int gold = integer;
        AdSceneManager.SceneType dialogType = AdSceneManager.SceneType.QuizFeeds;
        String buttonText = fragment.getString(R.string.t801);
        Intrinsics.checkNotNullExpressionValue(buttonText, "getString(R.string.t801)");
        Intrinsics.checkNotNullParameter(dialogType, "dialogType");
        Intrinsics.checkNotNullParameter(buttonText, "btTxt");
        // Reward dialog showing the received gold amount
        RewardDialogFragment dialog = new RewardDialogFragment();
        // For example, an emission of 50 gives PARAM_DIAMOND 0 and PARAM_GOLD 50.
        Bundle bundle = StringBuilders.bundleOfInts("PARAM_DIAMOND", 0, "PARAM_GOLD", gold);
        bundle.putInt("PARAM_CAN_DOUBLE", 0);
        bundle.putString("BT_TXT", buttonText);
        bundle.putInt("PARAM_PAYLOAD", 0);
        Intrinsics.checkNotNullParameter(dialogType, "<set-?>");
        dialog.setDialogType(dialogType);
        // The type and arguments are set before showDialog, so they are in place when the dialog
        // is displayed.
        dialog.setArguments(bundle);
        dialog.showDialog(fragment.getChildFragmentManager());
    }
}
