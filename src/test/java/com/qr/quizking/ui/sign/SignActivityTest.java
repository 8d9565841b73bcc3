package com.qr.quizking.ui.sign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.qr.quizking.base.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.GameBackendTest;
import app.ads.UserSession;
import app.quiz.ui.dialog.reward.RewardDialogFragment;

/** The sign-in screen: opening it unsigned signs today once, shows the reward, and the video doubles it. */
@RunWith(RobolectricTestRunner.class)
public class SignActivityTest extends GameBackendTest {

    @Test
    public void openingSignsTodayOnceShowsTheRewardAndTheVideoDoublesIt() {
        MyApplication.getInstance().initialized = true;
        int gold = UserSession.getInstance().getUser().getGold();
        SignActivity activity = Robolectric.buildActivity(SignActivity.class).setup().get();
        idle();
        assertEquals(1, UserSession.getInstance().getUser().isSign());
        assertEquals(gold + 100, UserSession.getInstance().getUser().getGold());
        assertEquals(Integer.valueOf(1), activity.viewModel.getSignedState().get());
        assertEquals(7, activity.viewModel.getItems().size());
        assertTrue(shown(activity, RewardDialogFragment.class) != null);

        // signed today: the throttled sign button sends nothing more
        activity.binding.titleView.performClick();
        idle();
        assertEquals(gold + 100, UserSession.getInstance().getUser().getGold());

        // the reward dialog's double button: the sign-in video, then the double request
        activity.onRewardClaimed(1, 100);
        idle();
        assertEquals(gold + 200, UserSession.getInstance().getUser().getGold());
    }
}
