/*
 * Drives the slot machine activity against the backend through its binding and view model. open()
 * builds and idles the activity and keeps its controller, so close() can take it through pause,
 * stop and destroy after each test. The tests cover a spin that lowers the remaining count and
 * credits the chosen prize, and reels that show the outcome announced before the spin. They also
 * cover the video lock once two spins are already taken, the countdown when no spins remain, and
 * the error layout with its retry.
 */
package app.slots;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;


import com.qr.quizking.base.MyApplication;
import com.qr.quizking.ui.task.slots.SuperSlotsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.GameBackendTest;
import app.ads.UserSession;
import app.quiz.ui.dialog.reward.RewardDialogFragment;
import backend.BackendState;

/** The slot machine screen: its config, a spin to a credited prize, the announced outcome, the video lock, the countdown, the double. */
@RunWith(RobolectricTestRunner.class)
public class SuperSlotsActivityTest extends GameBackendTest {
    @Before
    public void init() {
        // Set in @Before so the flag is already in place when open() builds the activity.
        MyApplication.getInstance().initialized = true;
    }

    /**
     * Stays null in a test that never calls open(), which is why close() checks it.
     */
    private ActivityController<SuperSlotsActivity> controller;

    /** A live activity would take the app-wide navigation event (NavigationEvents) meant for later tests. */
    @After
    public void close() {
        if (controller != null) controller.pause().stop().destroy();
    }

    private SuperSlotsActivity open() {
        // setup() takes the activity through create, start, resume and visible, so the screen's
        // first requests go out here; idle() then delivers their answers.
        controller = Robolectric.buildActivity(SuperSlotsActivity.class).setup();
        SuperSlotsActivity activity = controller.get();
        idle();
        return activity;
    }

    @Test
    public void spinScrollsTheReelsAndCreditsThePrize() {
        SuperSlotsActivity activity = open();
        // A fresh backend user starts with ten spins, so the machine count reads 10, the button is
        // enabled and the lock tag is hidden.
        assertEquals(10, (int) activity.viewModel.getMachineNum().get());
        assertTrue(activity.binding.spinButton.isEnabled());
        assertEquals(View.GONE, activity.binding.videoUnlockTag.getVisibility());
        int gold = UserSession.getInstance().getUser().getGold();

        activity.binding.spinButton.performClick();
        // Ten seconds of looper time covers the reel animation and the prize request that follows
        // it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(9, (int) activity.viewModel.getMachineNum().get());
        // The balance grows by exactly selectedSlot, the prize the spin landed on: a prize of 50
        // on 1000 gold would leave 1050.
        assertEquals(gold + activity.selectedSlot, UserSession.getInstance().getUser().getGold());
        assertTrue(count(activity, RewardDialogFragment.class) > 0);

        // the double: the slot video, then the double request credits the win again
        int afterSpin = UserSession.getInstance().getUser().getGold();
        // Calls the activity's reward callback directly, as the dialog's double would after the
        // video; passing the same prize credits it a second time.
        activity.onRewardClaimed(1, activity.selectedSlot);
        idle();
        assertEquals(afterSpin + activity.selectedSlot, UserSession.getInstance().getUser().getGold());
    }

    @Test
    public void eachSpinShowsAndPaysTheOutcomeAnnouncedBeforeIt() throws InterruptedException {
        SuperSlotsActivity activity = open();
        for (int spin = 0; spin < 2; spin++) {
            // same_num: 3 three alike, 2 two alike, 1 all different
            int announced = activity.spinState;
            Thread.sleep(2100); // the button takes one tap per 2 s of wall-clock time
            activity.binding.spinButton.performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            // Each reel shows the icon at its position modulo 3, so a reel at position 7 shows
            // icon index 1.
            Set<Integer> icons = new HashSet<>(List.of(
                    activity.getReel0Icons()[activity.getReel0Position() % 3],
                    activity.getReel1Icons()[activity.getReel1Position() % 3],
                    activity.getReel2Icons()[activity.getReel2Position() % 3]));
            // Three alike (3) leaves one distinct icon, two alike (2) leaves two, all different
            // (1) leaves three, hence 4 - announced.
            assertEquals(4 - announced, icons.size());
            // SLOT_PRIZES is indexed by the same same_num value, so the prize paid follows the
            // announced outcome.
            assertEquals(BackendState.SLOT_PRIZES[announced], activity.selectedSlot);
            // the reward dialog closed without a double frees the button
            activity.onRewardDoubled(0, 0);
            idle();
        }
    }

    @Test
    public void everyThirdSpinIsLockedBehindAVideo() {
        // Two spins taken straight through the API, with no screen open, make the next spin the
        // third, which opens locked.
        SlotsViewModel api = new SlotsViewModel(MyApplication.getInstance());
        api.getSlotsApi().getSlotPride().blockingFirst();
        api.getSlotsApi().getSlotPride().blockingFirst();
        SuperSlotsActivity activity = open();
        assertTrue(activity.needsVideoUnlock);
        assertEquals(View.VISIBLE, activity.binding.videoUnlockTag.getVisibility());

        activity.binding.spinButton.performClick();
        idle();
        // After the tap on a locked spin the button is disabled.
        assertFalse(activity.binding.spinButton.isEnabled());
    }

    @Test
    public void noSpinsLeftRunsACountdownThatReloads() {
        // With zero spins the screen opens disabled, and two seconds later the countdown text has
        // been filled.
        user.slotsNum = 0;
        SuperSlotsActivity activity = open();
        assertFalse(activity.binding.spinButton.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(activity.binding.countdownText.getText().toString().isEmpty());

        // Ten spins are restored on the backend; an hour of looper time lets the countdown run out
        // and reload, re-enabling the button with the count back at 10.
        user.slotsNum = 10;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(1));
        assertTrue(activity.binding.spinButton.isEnabled());
        assertEquals(10, (int) activity.viewModel.getMachineNum().get());
    }

    @Test
    public void aFailedConfigShowsTheErrorLayoutAndATapRetries() throws Exception {
        // Stopping the backend before open() makes the config request fail.
        backend.stop();
        SuperSlotsActivity activity = open();
        assertEquals(View.VISIBLE, activity.binding.errorLayout.getVisibility());

        // backend is cleared before startBackendAndLogIn() brings a server up again; the tap on
        // the error layout then repeats the config request.
        backend = null;
        startBackendAndLogIn();
        activity.binding.errorLayout.performClick();
        idle();
        assertEquals(View.GONE, activity.binding.errorLayout.getVisibility());
        assertEquals(10, (int) activity.viewModel.getMachineNum().get());
    }
}
