package com.qr.quizking.ui.home.monopoly;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.Fragment;

import com.qr.quizking.base.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.GameBackendTest;
import app.ads.UserSession;
import app.quiz.ui.dialog.listeners.MonopolyRecordFragment;
import app.quiz.ui.dialog.reward.RewardDialogFragment;
import app.ui.dialog.MonopolyEnergypointDialog;

/** J7: the board page's bridge calls, played as the page would make them; the app's answers are javascript: URLs. */
@RunWith(RobolectricTestRunner.class)
public class MonopolyActivityTest extends GameBackendTest {

    private MonopolyActivity activity;

    private MonopolyActivity.JsBridge open() {
        MyApplication.getInstance().initialized = true;
        activity = Robolectric.buildActivity(MonopolyActivity.class).setup().get();
        idle();
        return activity.new JsBridge();
    }

    private String lastScript() {
        return shadowOf(activity.binding.webView).getLastLoadedUrl();
    }

    private boolean shows(Class<?> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return true;
        return false;
    }

    @Test
    public void initThenAStepWithARewardAndItsDouble() {
        MonopolyActivity.JsBridge page = open();
        page.callInit();
        idle();
        assertTrue(lastScript(), lastScript().startsWith("javascript:initData("));

        page.callStep();
        idle();
        assertTrue(lastScript(), lastScript().startsWith("javascript:stepData("));
        activity.resultType = 2;
        page.callResult();
        idle();
        assertTrue(shows(RewardDialogFragment.class));

        int gold = UserSession.getInstance().getUser().getGold();
        activity.onRewardClaimed(activity.feedsId, activity.currentGold);
        idle();
        assertEquals(gold + activity.currentGold, UserSession.getInstance().getUser().getGold());
    }

    @Test
    public void goldBuysDiceAndRewardOpensTheRecords() {
        MonopolyActivity.JsBridge page = open();
        page.callInit();
        idle();
        page.callCommon("gold");
        idle();
        assertTrue(shows(MonopolyEnergypointDialog.class));
        UserSession.getInstance().getUser().setGold(1000);
        activity.onConfirm();
        idle();
        assertTrue(lastScript(), lastScript().startsWith("javascript:initData("));

        page.callCommon("reward");
        idle();
        assertTrue(shows(MonopolyRecordFragment.class));
    }
}
