package com.qr.quizking.ui.invent_lottery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
import app.ads.UserSession;
import app.ui.dialog.PrideNumDialog;
import backend.BackendState;

/** J10: a spin of the invite wheel turns it and opens the prize dialog; its button leads to a filled chest's code. */
@RunWith(RobolectricTestRunner.class)
public class InventLotteryActivityTest extends GameBackendTest {

    @Test
    public void aSpinTurnsTheWheelToItsPrizeAndAFilledChestShowsItsCode() {
        MyApplication.getInstance().initialized = true;
        BackendState.User user = backend.state().byToken(UserSession.getInstance().getToken());
        user.inviteLuck = 49; // any spin fills the second chest, opened at 50
        InventLotteryActivity activity = Robolectric.buildActivity(InventLotteryActivity.class).setup().get();
        idle();
        assertTrue(activity.lotteryType == 1);

        activity.binding.wheelView.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        PrideNumDialog prize = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (f instanceof PrideNumDialog) prize = (PrideNumDialog) f;
        assertNotNull(prize);

        prize.binding.confirmText.performClick();
        idle();
        PrideNumDialog code = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (f instanceof PrideNumDialog) code = (PrideNumDialog) f;
        assertEquals("QK" + user.homeId + "-2-5", code.binding.prideNumText.getText().toString());
    }
}
