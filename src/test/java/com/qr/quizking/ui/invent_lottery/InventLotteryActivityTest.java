package com.qr.quizking.ui.invent_lottery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.qr.quizking.base.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.GameBackendTest;
import app.ui.dialog.PrideNumDialog;

/** J10: the invite wheel opens with its luck total; a spin turns it and opens the prize dialog; its button leads to a filled chest's code. */
@RunWith(RobolectricTestRunner.class)
public class InventLotteryActivityTest extends GameBackendTest {

    @Test
    public void aSpinTurnsTheWheelToItsPrizeAndAFilledChestShowsItsCode() {
        MyApplication.getInstance().initialized = true;
        user.inviteLuck = 49; // any spin fills the second chest, opened at 50
        InventLotteryActivity activity = Robolectric.buildActivity(InventLotteryActivity.class).setup().get();
        idle();
        assertTrue(activity.lotteryType == 1);
        assertEquals("49", activity.binding.titleText.getText().toString()); // the luck total, shown as the wheel opens

        activity.binding.wheelView.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        PrideNumDialog prize = shown(activity, PrideNumDialog.class);
        assertNotNull(prize);

        prize.binding.confirmText.performClick();
        idle();
        assertEquals("QK" + user.homeId + "-2-5", shown(activity, PrideNumDialog.class).binding.prideNumText.getText().toString());
    }
}
