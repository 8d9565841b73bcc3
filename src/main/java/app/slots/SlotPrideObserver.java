/*
 * Reacts to a spin result published by a LiveData and sets up the slots screen for the next spin.
 * With no result it restores the spin button's ready look and enables it. With a result it may
 * show a reward dialog for the drawn gold and multiple, then restyle the button from the machine
 * data. If spins remain, it decides whether the next spin needs a video unlock. If none remain, it
 * disables the button and starts the countdown. All state it changes lives on the activity's
 * binding and fields.
 */
package app.slots;

import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.qr.quizking.R;
import com.qr.quizking.bean.SlotPrideBean;
import com.qr.quizking.ui.task.slots.SuperSlotsActivity;

import app.ads.UserSession;
import app.ad.scene.AdSceneManager;
import app.databinding.AdTemplateBinding;
import app.quiz.ui.dialog.reward.RewardDialogFragment;
import kotlin.jvm.internal.Intrinsics;
import app.mvvm.core.base.BaseFragment;

public final class SlotPrideObserver implements Observer {
    public final SuperSlotsActivity activity;

    public SlotPrideObserver(SuperSlotsActivity superSlotsActivity) {
        this.activity = superSlotsActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        SuperSlotsActivity superSlotsActivity = this.activity;
        Intrinsics.checkNotNullParameter(superSlotsActivity, "this$0");
        SlotPrideBean slotPrideBean = (SlotPrideBean) obj;
        // A null value only resets the button and re-enables it, then returns, because every later
        // step reads the bean.
        if (slotPrideBean == null) {
            superSlotsActivity.binding.spinButtonText.setText(superSlotsActivity.getString(R.string.slots_spin));
            superSlotsActivity.binding.spinButtonText.setTextColor(Color.parseColor("#992E0D"));
            superSlotsActivity.binding.spinButton.setBackground(superSlotsActivity.getDrawable(R.mipmap.slots_spin_button));
            superSlotsActivity.binding.spinButton.setEnabled(true);
            return;
        }
        // The dialog is skipped while the activity is finishing or destroyed, so nothing is
        // attached to a closing screen. The button update below still runs either way.
        if (!superSlotsActivity.isFinishing() && !superSlotsActivity.isDestroyed()) {
            RewardDialogFragment.Companion companion = RewardDialogFragment.Companion;
            int drawGold = slotPrideBean.getDrawGold();
            AdSceneManager.SceneType sceneType = AdSceneManager.SceneType.SlotMachineFeeds;
            int multiple = slotPrideBean.getDouble();
            String string = superSlotsActivity.getString(R.string.t1503);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.t1503)");
            BaseFragment dialog = companion.newInstance(0, drawGold, sceneType, multiple, string, 0);
            superSlotsActivity.selectedSlot = slotPrideBean.getDrawGold();
            superSlotsActivity.lastResultIndex = slotPrideBean.getDouble();
            FragmentManager supportFragmentManager = superSlotsActivity.getSupportFragmentManager();
            dialog.showDialog(supportFragmentManager);
        }
        // Spins remain, so the ready look is restored. This branch does not call setEnabled, so
        // the button keeps its current enabled state, unlike the null branch.
        if (slotPrideBean.getMachine().getMachineNum() > 0) {
            superSlotsActivity.binding.spinButtonText.setText(superSlotsActivity.getString(R.string.slots_spin));
            superSlotsActivity.binding.spinButtonText.setTextColor(Color.parseColor("#992E0D"));
            superSlotsActivity.binding.spinButton.setBackground(superSlotsActivity.getDrawable(R.mipmap.slots_spin_button));
            superSlotsActivity.spinState = slotPrideBean.getMachine().getSameNum();
            // The next spin needs a video unlock when today's count is positive and count + 1 is a
            // multiple of the configured block time. With block time 5, a count of 4 gives 5 % 5
            // == 0 and shows the tag; a count of 5 gives 6 % 5 == 1 and hides it.
            if (slotPrideBean.getMachine().getMachineNumToday() <= 0 || (slotPrideBean.getMachine().getMachineNumToday() + 1) % UserSession.getInstance().getConfig().getSlotMachineBlockTime() != 0) {
                superSlotsActivity.needsVideoUnlock = false;
                superSlotsActivity.binding.videoUnlockTag.setVisibility(View.GONE);
                return;
            }
            superSlotsActivity.needsVideoUnlock = true;
            superSlotsActivity.binding.videoUnlockTag.setVisibility(View.VISIBLE);
            return;
        }
        // No spins left: the button gets the disabled look and white text, the countdown starts
        // and the button is disabled.
        superSlotsActivity.binding.spinButton.setBackground(superSlotsActivity.getDrawable(R.mipmap.slots_spin_button_disabled));
        superSlotsActivity.binding.spinButtonText.setTextColor(Color.parseColor("#FFFFFF"));
        // The count down is multiplied by 1000, so 30 becomes a duration of 30000. The timer is
        // resumed right after so that it runs with this new duration.
        superSlotsActivity.getCountDownTimer().setDuration(slotPrideBean.getMachine().getCountDown() * 1000);
        superSlotsActivity.getCountDownTimer().resume();
        superSlotsActivity.binding.spinButton.setEnabled(false);
    }
}
