/*
 * Plays the monopoly board through MonopolyActivity.JsBridge calls, made as the page would make
 * them, against the backend. open() builds the activity and returns a bridge. roll() finds a
 * Random seed whose first die is the wanted face, seeds the backend user's random with it, then
 * calls callStep and callResult. The app's replies are read as the webView's last loaded
 * javascript: URL and dialogs through shown(). The tests cover init plus a rewarded step with its
 * double, the special cells, and buying dice with gold before opening the records.
 */
package com.qr.quizking.ui.home.monopoly;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.qr.quizking.R;
import com.qr.quizking.base.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Random;

import app.GameBackendTest;
import app.ads.UserSession;
import app.quiz.ui.dialog.listeners.MonopolyRecordFragment;
import app.quiz.ui.dialog.reward.RewardDialogFragment;
import app.quiz.ui.dialog.steps.StepCountDialog;
import app.ui.dialog.MonopolyBoxDialog;
import app.ui.dialog.MonopolyEnergypointDialog;
import backend.BackendState;

/** J7: the board page's bridge calls, played as the page would make them; the app's answers are javascript: URLs. */
@RunWith(RobolectricTestRunner.class)
public class MonopolyActivityTest extends GameBackendTest {

    private MonopolyActivity activity;

    private MonopolyActivity.JsBridge open() {
        MyApplication.getInstance().initialized = true;
        activity = Robolectric.buildActivity(MonopolyActivity.class).setup().get();
        idle();
        // JsBridge is an inner class, so it is created through the activity instance.
        return activity.new JsBridge();
    }

    /** The page's roll (callStep, the backend rolls) steered to the given die, then the page's callResult. */
    private void roll(MonopolyActivity.JsBridge page, int die) {
        // Tries seeds from zero until a fresh Random's first nextInt(6) + 1 equals die; this
        // steers the roll when the backend draws its die the same way from user.random.
        long seed = 0;
        while (new Random(seed).nextInt(6) + 1 != die) seed++;
        user.random.setSeed(seed);
        page.callStep();
        idle();
        page.callResult();
        idle();
    }

    private String lastScript() {
        // The bridge answers by loading URLs into the webView, so the last loaded URL is the
        // latest script sent to the page.
        return shadowOf(activity.binding.webView).getLastLoadedUrl();
    }

    @Test
    public void initThenAStepWithARewardAndItsDouble() {
        MonopolyActivity.JsBridge page = open();
        page.callInit();
        idle();
        assertTrue(lastScript(), lastScript().startsWith("javascript:initData("));

        roll(page, 1);
        // stepData(1, shows the page received the step of 1 that was steered.
        assertTrue(lastScript(), lastScript().startsWith("javascript:stepData(1,"));
        assertTrue(shown(activity, RewardDialogFragment.class) != null);

        int gold = UserSession.getInstance().getUser().getGold();
        // Calls the reward callback as the dialog's double would; it credits currentGold once
        // more.
        activity.onRewardClaimed(activity.feedsId, activity.currentGold);
        idle();
        assertEquals(gold + activity.currentGold, UserSession.getInstance().getUser().getGold());
    }

    @Test
    public void theSpecialCellsGiveDiceAPickedMoveAMoveAgainAndABox() {
        MonopolyActivity.JsBridge page = open();
        page.callInit();
        idle();
        roll(page, 2);
        assertEquals(activity.getString(R.string.energy_received, 2), ShadowToast.getTextOfLatestToast());
        // Dice count: 10 to start, minus 1 for the roll, plus 2 from the energy cell, giving 11.
        assertEquals(10 - 1 + 2, user.monopolyNum);

        roll(page, 5);
        int gold = user.gold;
        StepCountDialog steps = shown(activity, StepCountDialog.class);
        steps.viewModel.items.get(2).clickCommand.execute();
        assertEquals(0, steps.viewModel.items.get(2).stepField.get().isSelect()); // the tapped die is marked
        assertEquals(1, steps.viewModel.items.get(0).stepField.get().isSelect());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Cell 2 plus the roll of 5 reached 7; the picked die 3, at index 2, moves the piece to
        // 10, and the move-again cell adds the same 3 to reach 13.
        assertEquals(10, user.monopolyCell);
        page.callResult(); // the cell moves again by the same step
        idle();
        assertEquals(13, user.monopolyCell);
        // Back to 10 dice: 11 after the energy cell, minus 1 for the roll of 5; the picked move
        // and the move again cost none.
        assertEquals(10, user.monopolyNum);

        page.callResult();
        idle();
        shown(activity, MonopolyBoxDialog.class).binding.textView.performClick();
        idle();
        assertTrue(shown(activity, RewardDialogFragment.class) != null);
        activity.onRewardClaimed(activity.feedsId, activity.currentGold);
        idle();
        // The box pays MONOPOLY_BOX_GOLD once on opening and once more through the claim, so the
        // balance is twice that over the gold noted before the pick.
        assertEquals(gold + 2 * BackendState.MONOPOLY_BOX_GOLD, UserSession.getInstance().getUser().getGold());
    }

    @Test
    public void goldBuysDiceAndRewardOpensTheRecords() {
        MonopolyActivity.JsBridge page = open();
        page.callInit();
        idle();
        page.callCommon("gold");
        idle();
        assertTrue(shown(activity, MonopolyEnergypointDialog.class) != null);
        // The session is given 1000 gold before the purchase is confirmed; the reply is a fresh
        // initData script.
        UserSession.getInstance().getUser().setGold(1000);
        activity.onConfirm();
        idle();
        assertTrue(lastScript(), lastScript().startsWith("javascript:initData("));

        page.callCommon("reward");
        idle();
        assertTrue(shown(activity, MonopolyRecordFragment.class) != null);
    }
}
