package com.qr.quizking.ui.invent_lottery;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.qr.quizking.base.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.GameBackendTest;
import app.ui.dialog.PrideNumDialog;

/** J10: a spin of the invite wheel turns it and opens the prize dialog. */
@RunWith(RobolectricTestRunner.class)
public class InventLotteryActivityTest extends GameBackendTest {

    @Test
    public void aSpinTurnsTheWheelToItsPrize() {
        MyApplication.getInstance().initialized = true;
        InventLotteryActivity activity = Robolectric.buildActivity(InventLotteryActivity.class).setup().get();
        idle();
        assertTrue(activity.lotteryType == 1);

        activity.binding.wheelView.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        boolean prize = false;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) prize |= f instanceof PrideNumDialog;
        assertTrue(prize);
    }
}
