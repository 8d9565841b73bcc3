package com.qr.quizking.ui.lottery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.qr.quizking.base.MyApplication;
import com.qr.quizking.ui.task.ad_web.detail.AdWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.GameBackendTest;
import app.ads.UserSession;
import app.apk.CachedStringHolder;
import app.quiz.ui.dialog.reward.RewardDialogFragment;
import backend.BackendState;

/** The lucky wheel: a tap turns to the backend's prize and credits it; the third draw of the day asks for a video first; the last one leaves a countdown. */
@RunWith(RobolectricTestRunner.class)
public class LotteryActivityTest extends GameBackendTest {

    private void spin(LotteryActivity activity) throws InterruptedException {
        Thread.sleep(2100); // the wheel takes one tap per 2 s of wall-clock time
        activity.binding.wheelView.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
    }

    @Test
    public void spinsCreditThePrizeAndTheBlockTimeDrawNeedsTheVideo() throws InterruptedException {
        MyApplication.getInstance().initialized = true;
        LotteryActivity activity = Robolectric.buildActivity(LotteryActivity.class).setup().get();
        idle();
        assertEquals(5, activity.remainingCount);

        int before = UserSession.getInstance().getUser().getGold() + UserSession.getInstance().getUser().getDiamond();
        spin(activity);
        assertEquals(4, activity.remainingCount);
        assertTrue(UserSession.getInstance().getUser().getGold() + UserSession.getInstance().getUser().getDiamond() > before);
        // closing the reward dialog frees the wheel
        activity.onRewardDoubled(0, 0);
        spin(activity);
        assertEquals(3, activity.remainingCount);
        // two draws done, LotteryBlockTime 3: the next one is locked behind a video
        assertTrue(activity.blockedByTime);
        activity.onRewardDoubled(0, 0);
        spin(activity);
        assertEquals(2, activity.remainingCount);
        assertFalse(activity.blockedByTime);
    }

    @Test
    public void afterTheDaysLastDrawThePageCountsDownToTomorrowsDraws() throws InterruptedException {
        MyApplication.getInstance().initialized = true;
        user.count("draws", 4);
        LotteryActivity activity = Robolectric.buildActivity(LotteryActivity.class).setup().get();
        idle();
        assertEquals(1, activity.remainingCount);

        Thread.sleep(2100); // the wheel takes one tap per 2 s of wall-clock time
        activity.binding.wheelView.performClick();
        // task by task: a countdown of 0 would ask for the info again at once, without end
        for (int i = 0; i < 10000 && activity.remainingCount > 0; i++) shadowOf(Looper.getMainLooper()).runOneTask();
        for (int i = 0; i < 200 && !activity.binding.subtitleText.getText().toString().matches("\\d\\d:\\d\\d:\\d\\d"); i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertEquals(0, activity.remainingCount);
        assertTrue(activity.binding.subtitleText.getText().toString().matches("\\d\\d:\\d\\d:\\d\\d"));
    }

    @Test
    public void aGiftBoxPrizePlaysItsAnimationThenShowsTheRewardAndFreesTheWheel() throws InterruptedException {
        MyApplication.getInstance().initialized = true;
        int giftBox = 0;
        while (BackendState.WHEEL[giftBox][0] != 3) giftBox++;
        user.wheelPosition = giftBox;
        LotteryActivity activity = Robolectric.buildActivity(LotteryActivity.class).setup().get();
        idle();

        spin(activity);
        RewardDialogFragment reward = shown(activity, RewardDialogFragment.class);
        assertNotNull(reward);
        assertEquals(View.GONE, activity.binding.sidePanel.getVisibility());
        // claiming the prize frees the wheel for the next draw
        reward.binding.claimButton.performClick();
        idle();
        spin(activity);
        assertEquals(3, activity.remainingCount);
    }

    @Test
    public void theInteractiveIconOpensTheWebAdPageWithTheAdvertisingId() {
        MyApplication.getInstance().initialized = true;
        UserSession.getInstance().getUser().setInteractiveLotteryLink("http://127.0.0.1:18080/play?gaid={gaid}");
        CachedStringHolder.INSTANCE.setCachedString("gaid-1");
        LotteryActivity activity = Robolectric.buildActivity(LotteryActivity.class).setup().get();
        idle();
        activity.binding.imageRight.performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(AdWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://127.0.0.1:18080/play?gaid=gaid-1", page.getStringExtra("KEY_URL"));
        CachedStringHolder.INSTANCE.setCachedString(null);
    }
}
