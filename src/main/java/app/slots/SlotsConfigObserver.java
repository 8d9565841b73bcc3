/*
 * Applies the slot machine configuration published by a LiveData to the slots screen. A null
 * config shows an error layout whose click runs a load callback. A real config hides that layout,
 * stores the rule text and sets up the spin button from the machine data. If spins remain, the
 * button is enabled and the video-unlock tag is decided. If none remain, the button is disabled
 * and the countdown timer starts from the config's value.
 */
package app.slots;

import com.qr.quizking.R;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.Observer;

import com.qr.quizking.bean.SlotsConfigBean;
import com.qr.quizking.ui.task.slots.LoadAdsCallback;
import com.qr.quizking.ui.task.slots.SuperSlotsActivity;

import app.ads.UserSession;
import app.databinding.AdTemplateBinding;
import kotlin.jvm.internal.Intrinsics;
import app.mvvm.core.binding.BindingAdapters;

public final class SlotsConfigObserver implements Observer {
    public final SuperSlotsActivity activity;

    public SlotsConfigObserver(SuperSlotsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        SuperSlotsActivity activity = this.activity;
        SlotsConfigBean slotsConfigBean = (SlotsConfigBean) obj;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Null means no config arrived. The click is wired before the layout is shown, so any tap
        // on the visible error layout runs the load callback.
        if (slotsConfigBean == null) {
            FrameLayout view = activity.binding.errorLayout;
            LoadAdsCallback loadAdsCallback = new LoadAdsCallback(activity);
            BindingAdapters.setSingleClickListener(view, 0L, loadAdsCallback, 1);
            activity.binding.errorLayout.setVisibility(View.VISIBLE);
            return;
        }
        activity.binding.errorLayout.setVisibility(View.GONE);
        // Kept on the activity because the slots rule dialog shows this text as its message.
        activity.statusText = slotsConfigBean.getT1202();
        if (slotsConfigBean.getMachine().getMachineNum() > 0) {
            activity.binding.spinButtonText.setText(activity.getString(R.string.slots_spin));
            activity.binding.spinButtonText.setTextColor(Color.parseColor("#992E0D"));
            activity.binding.spinButton.setBackground(activity.getDrawable(R.mipmap.slots_spin_button));
            activity.binding.spinButton.setEnabled(true);
            activity.spinState = slotsConfigBean.getMachine().getSameNum();
            // This is the same unlock rule as for a spin result: today's count must be positive
            // and count + 1 divisible by the block time. For example, a count of 9 with a block
            // time of 10 shows the tag.
            if (slotsConfigBean.getMachine().getMachineNumToday() <= 0 || (slotsConfigBean.getMachine().getMachineNumToday() + 1) % UserSession.getInstance().getConfig().getSlotMachineBlockTime() != 0) {
                activity.needsVideoUnlock = false;
                activity.binding.videoUnlockTag.setVisibility(View.GONE);
                return;
            }
            activity.needsVideoUnlock = true;
            activity.binding.videoUnlockTag.setVisibility(View.VISIBLE);
            return;
        }
        activity.binding.spinButton.setBackground(activity.getDrawable(R.mipmap.slots_spin_button_disabled));
        activity.binding.spinButtonText.setTextColor(Color.parseColor("#FFFFFF"));
        // The count down is multiplied by 1000 before it is passed on, so 60 becomes a duration of
        // 60000.
        activity.getCountDownTimer().setDuration(slotsConfigBean.getMachine().getCountDown() * 1000);
        activity.getCountDownTimer().resume();
        activity.binding.spinButton.setEnabled(false);
    }
}
