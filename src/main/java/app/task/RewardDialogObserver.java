/*
 * Observer that receives a reward bean and shows a reward dialog with both its diamond and gold
 * amounts. It then asks the view model to refresh the task data.
 */
package app.task;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import app.ad.scene.AdSceneManager;
import app.quiz.ui.dialog.reward.RewardDialogFragment;

import com.qr.quizking.R;
import com.qr.quizking.bean.PrideBean;

import app.mvvm.core.binding.StringBuilders;

public final class RewardDialogObserver implements Observer {
    public final TaskFragment fragment;

    public RewardDialogObserver(TaskFragment taskFragment) {
        this.fragment = taskFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        TaskFragment taskFragment = this.fragment;
        PrideBean prideBean = (PrideBean) obj;
        int awardDiamond = prideBean.getAwardDiamond();
        int awardGold = prideBean.getAwardGold();

        // Unlike DiamondRewardObserver, this one uses the unknown ad scene and takes the diamonds
        // from the bean instead of fixing them at 0.
        AdSceneManager.SceneType sceneType = AdSceneManager.SceneType.UnKnown;
        String btText = taskFragment.getString(R.string.t801);

        RewardDialogFragment result = new RewardDialogFragment();
        // For example, a bean with 3 diamonds and 200 gold gives PARAM_DIAMOND 3 and PARAM_GOLD
        // 200; doubling and payload are always 0.
        Bundle bundle = StringBuilders.bundleOf("PARAM_DIAMOND", awardDiamond, "PARAM_GOLD", awardGold);
        bundle.putInt("PARAM_CAN_DOUBLE", 0);
        bundle.putString("BT_TXT", btText);
        bundle.putInt("PARAM_PAYLOAD", 0);
        result.setDialogType(sceneType);
        result.setArguments(bundle);
        result.show(taskFragment.getChildFragmentManager());

        // The refresh is requested right after the dialog, so the task list reloads while the
        // reward is on screen.
        taskFragment.viewModel.refresh();
    }
}
