/*
 * Observer for a draw result: it copies the result's luck, button mode, prize type, chances and
 * prize value onto the activity. It then collects every wheel slot whose stored position equals
 * the draw's luck and spins the wheel to one of those slots at random.
 */
package app.invent.lottery;

import androidx.lifecycle.Observer;

import com.qr.quizking.bean.InventLotteryPrideBean;
import com.qr.quizking.ui.invent_lottery.InventLotteryActivity;

import app.databinding.WheelBaseBinding;

import java.util.Vector;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class InventLotteryWinObserver implements Observer {
    public final InventLotteryActivity activity;

    public InventLotteryWinObserver(InventLotteryActivity inventLotteryActivity) {
        this.activity = inventLotteryActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        InventLotteryActivity activity = this.activity;
        InventLotteryPrideBean bean = (InventLotteryPrideBean) obj;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.points = bean.getTurntableLuck();
        activity.lotteryType = bean.getTurntableBtn();
        activity.lotteryId = bean.getDrawItem().getType();
        activity.chances = bean.getDrawLuck();
        activity.redeemCode = bean.getDrawItem().getValue();
        // Clearing first keeps matches from an earlier draw out of this random pick.
        Vector<Integer> vector = activity.turntableValues;
        if (vector != null && vector.size() > 0) {
            activity.turntableValues.clear();
        }
        int size = activity.turntablePositions.size();
        for (int index = 0; index < size; index++) {
            Integer num = activity.turntablePositions.get(index);
            int drawLuck = bean.getDrawLuck();
            if (num != null && num.intValue() == drawLuck) {
                activity.turntableValues.add(Integer.valueOf(index));
            }
        }
        // pick one of the matching slots at random and spin the wheel to it
        int picked = RangesKt.random(RangesKt.until(0, activity.turntableValues.size()), kotlin.random.Random.Default);
        // The wheel is given the matched index plus one, so a match at index 2 rotates to 3. If no
        // slot matched, the range is empty and random throws.
        activity.binding.wheelView.startRotate(activity.turntableValues.get(picked).intValue() + 1);
    }
}
