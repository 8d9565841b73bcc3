/*
 * Observer that draws a newly delivered lottery bean onto the activity's screen. It stores the
 * bean and its share text on the activity and restarts the countdown, converting the bean's
 * seconds to milliseconds. It then picks an image for each reward slot, sets the start button and
 * the button row from the button mode, and fills four stacked progress bars from the luck value.
 * Indexes 0 to 3 of the turntable list are read without checks, so the list needs at least four
 * entries with positions in ascending order.
 */
package app.invent.lottery;

import android.view.View;
import com.qr.quizking.R;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.qr.quizking.bean.InventLotteryBean;
import com.qr.quizking.ui.invent_lottery.InventLotteryActivity;

import app.databinding.WheelBaseBinding;
import app.ads.CountdownHelper;

import java.util.Vector;

import kotlin.jvm.internal.Intrinsics;

public final class InventLotteryDataObserver implements Observer {
    public final InventLotteryActivity activity;

    public InventLotteryDataObserver(InventLotteryActivity inventLotteryActivity) {
        this.activity = inventLotteryActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        InventLotteryActivity activity = this.activity;
        InventLotteryBean bean = (InventLotteryBean) obj;
        int i = InventLotteryActivity.DEFAULT_MODE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullExpressionValue(bean, "it");
        activity.lotteryBean = bean;
        activity.shareContent = bean.getT4301();
        // The loop below uses the same index into this vector as into the turntable list, so the
        // list must not hold more than these four entries.
        Vector vector = new Vector();
        vector.add(activity.binding.pointerImage);
        vector.add(activity.binding.bgImage);
        vector.add(activity.binding.frameImage);
        vector.add(activity.binding.coinImage);
        ((CountdownHelper) activity.countdownTimer.getValue()).setDuration(bean.getCountDown() * 1000L);
        ((CountdownHelper) activity.countdownTimer.getValue()).resume();
        int size = bean.getTurntableList().size();
        for (int index = 0; index < size; index++) {
            // Type 1 shows the gold image; any other type looks up a mipmap named "chest_" plus
            // the type, so type 3 resolves "chest_3". getIdentifier returns 0 when no such
            // resource exists.
            if (bean.getTurntableList().get(index).getType() == 1) {
                ((ImageView) vector.get(index)).setImageResource(R.mipmap.turntable_gold);
            } else {
                ((ImageView) vector.get(index)).setImageResource(activity.getResources().getIdentifier(new StringBuilder("chest_").append(bean.getTurntableList().get(index).getType()).toString(), "mipmap", activity.getPackageName()));
            }
        }
        activity.lotteryType = bean.getTurntableBtn();
        // Mode 1 shows the watch-video image and mode 2 the invite image, both with the button row
        // visible; mode 3 shows the finish image and hides the row; any other value leaves both as
        // they were.
        int turntableBtn = bean.getTurntableBtn();
        if (turntableBtn != 1) {
            if (turntableBtn != 2) {
                if (turntableBtn == 3) {
                    activity.binding.wheelView.mStart.setImageResource(R.mipmap.icon_finish);
                    activity.binding.buttonLayout.setVisibility(View.GONE);
                }
            } else {
                activity.binding.wheelView.mStart.setImageResource(R.mipmap.icon_invite);
                activity.binding.buttonLayout.setVisibility(View.VISIBLE);
            }
        } else {
            activity.binding.wheelView.mStart.setImageResource(R.mipmap.icon_watch_video);
            activity.binding.buttonLayout.setVisibility(View.VISIBLE);
        }
        // Each bar spans the gap between consecutive positions, so positions 10, 30, 60 and 100
        // give maxima 10, 20, 30 and 40.
        activity.binding.progressA.setMax(bean.getTurntableList().get(0).getPosition());
        activity.binding.progressB.setMax(bean.getTurntableList().get(1).getPosition() - bean.getTurntableList().get(0).getPosition());
        activity.binding.progressC.setMax(bean.getTurntableList().get(2).getPosition() - bean.getTurntableList().get(1).getPosition());
        activity.binding.progressD.setMax(bean.getTurntableList().get(3).getPosition() - bean.getTurntableList().get(2).getPosition());
        // Luck fills the bars in order. Bars before the one containing it get their raw position,
        // which ProgressBar clamps to that bar's max, so they show full. With the positions above,
        // luck 45 gives A 10, B full, C 15 and D 0, and luck above 100 fills all four.
        if (bean.getTurntableLuck() <= bean.getTurntableList().get(0).getPosition()) {
            activity.binding.progressA.setProgress(bean.getTurntableLuck());
            activity.binding.progressB.setProgress(0);
            activity.binding.progressC.setProgress(0);
            activity.binding.progressD.setProgress(0);
        } else if (bean.getTurntableLuck() > bean.getTurntableList().get(0).getPosition() && bean.getTurntableLuck() <= bean.getTurntableList().get(1).getPosition()) {
            activity.binding.progressA.setProgress(bean.getTurntableList().get(0).getPosition());
            activity.binding.progressB.setProgress(bean.getTurntableLuck() - bean.getTurntableList().get(0).getPosition());
            activity.binding.progressC.setProgress(0);
            activity.binding.progressD.setProgress(0);
        } else if (bean.getTurntableLuck() > bean.getTurntableList().get(1).getPosition() && bean.getTurntableLuck() <= bean.getTurntableList().get(2).getPosition()) {
            activity.binding.progressA.setProgress(bean.getTurntableList().get(0).getPosition());
            activity.binding.progressB.setProgress(bean.getTurntableList().get(1).getPosition());
            activity.binding.progressC.setProgress(bean.getTurntableLuck() - bean.getTurntableList().get(1).getPosition());
            activity.binding.progressD.setProgress(0);
        } else if (bean.getTurntableLuck() > bean.getTurntableList().get(2).getPosition() && bean.getTurntableLuck() <= bean.getTurntableList().get(3).getPosition()) {
            activity.binding.progressA.setProgress(bean.getTurntableList().get(0).getPosition());
            activity.binding.progressB.setProgress(bean.getTurntableList().get(1).getPosition());
            activity.binding.progressC.setProgress(bean.getTurntableList().get(2).getPosition());
            activity.binding.progressD.setProgress(bean.getTurntableLuck() - bean.getTurntableList().get(2).getPosition());
        } else {
            activity.binding.progressA.setProgress(bean.getTurntableList().get(0).getPosition());
            activity.binding.progressB.setProgress(bean.getTurntableList().get(1).getPosition());
            activity.binding.progressC.setProgress(bean.getTurntableList().get(2).getPosition());
            activity.binding.progressD.setProgress(bean.getTurntableList().get(3).getPosition());
        }
    }
}
