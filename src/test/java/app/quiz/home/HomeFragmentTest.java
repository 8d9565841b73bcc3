/*
 * Hosts the quiz-tab fragment in a bare AppCompat activity and checks it against a local backend:
 * question loading, answer rewards, the energy dialog with its purchase and video paths, the
 * level-reward double, the gold box, the newcomer dialogs and the entry buttons. Dialogs are child
 * fragments of the fragment, so shown() looks them up in its child fragment manager. Several tests
 * call the fragment's dialog callbacks directly instead of clicking inside the dialog, then
 * compare the server-side user record with the session to see that both agree.
 */
package app.quiz.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.qr.quizking.R;
import com.qr.quizking.ui.home.monopoly.MonopolyActivity;
import com.qr.quizking.ui.lottery.LotteryActivity;
import com.qr.quizking.ui.sign.SignActivity;
import com.qr.quizking.ui.task.ad_web.WebAdListActivity;
import com.qr.quizking.ui.task.scratch.ScratchActivity;
import com.qr.quizking.ui.task.slots.SuperSlotsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.BackendLogin;
import app.ads.Config;
import app.ads.UserSession;
import app.databinding.UserStatusBinding;
import app.quiz.ui.dialog.reward.RewardDialogFragment;
import app.ui.dialog.AnswerDialog;
import app.ui.dialog.AnswerEnergyDialog;
import app.ui.dialog.GetCoinDialog;
import app.ui.dialog.NewbieDialog;
import app.ui.dialog.NewerStartAnsDialog;
import app.ui.dialog.TipsDialog;
import app.login.dialog.LoginDialog;
import backend.BackendServer;
import backend.BackendState;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/** The quiz tab: a question, answers, energy, the level reward and its double, the gold box, the newcomer path, the entries and tips. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    private BackendServer backend;
    private BackendState.User user;
    private AppCompatActivity activity;
    private HomeFragment fragment;

    @Before
    public void setUp() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        backend = BackendServer.start(BackendServer.DEFAULT_PORT);
        user = BackendLogin.signIn(backend, "quiz-tab");
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        fragment = new HomeFragment();
        // commitNow attaches the fragment synchronously, so its view and view model exist when
        // setUp idles the first question load.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle(0);
    }

    @After
    public void tearDown() {
        backend.stop();
        RxJavaPlugins.reset();
        // Clearing the session keeps one test's signed-in user from carrying into the next.
        UserSession.getInstance().clear();
    }

    private void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private AnswerItemViewModel option(boolean correct) {
        for (AnswerItemViewModel item : fragment.viewModel.answerItems) {
            if (item.correct == correct) return item;
        }
        throw new AssertionError("no option with correct=" + correct);
    }

    /**
     * Returns null when no such dialog is attached; tests use that to check that a dialog has
     * closed.
     */
    private <T extends Fragment> T shown(Class<T> type) {
        for (Fragment f : fragment.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    @Test
    public void questionLoadsAndARightAnswerIsPaidAndOpensTheLevelDialog() {
        UserStatusBinding binding = (UserStatusBinding) fragment.binding;
        assertEquals(BackendState.QUESTIONS[0][0], binding.titleText.getText().toString());
        assertEquals(2, binding.answerList.getAdapter().getItemCount());

        // the stand-in's home banner is placed under the question
        assertEquals(1, fragment.binding.flBanner.getChildCount());

        option(true).clickCommand.execute();
        // Two seconds of looper time covers the delayed steps after a right answer: the payout and
        // the level dialog.
        idle(2000);

        assertTrue(user.gold > 0);
        assertEquals(String.valueOf(user.gold), binding.goldText.getText().toString());
        AnswerDialog dialog = shown(AnswerDialog.class);
        assertEquals(activity.getString(R.string.great_job), dialog.binding.tvTitle.getText().toString());
    }

    @Test
    public void theFifthRightAnswerSolvesTheLevelAndTheBoxCountStaysTheBackends() {
        AnswerDialog dialog = null;
        // Each pass answers right, closes the level dialog and reports a declined double to move
        // to the next question; the last pass leaves the solved-level text in the dialog.
        for (int i = 0; i < BackendState.LEVEL_QUESTIONS; i++) {
            option(true).clickCommand.execute();
            idle(2000);
            dialog = shown(AnswerDialog.class);
            dialog.dismiss();
            // the reward dialog closed without a double: on to the next question
            fragment.onRewardDoubled(0, 0);
            idle(0);
        }
        assertEquals("Level 1 solved", dialog.binding.tvLevel.getText().toString());
        // The session's box count must equal the server record's count.
        assertEquals(user.boxNum, UserSession.getInstance().getUser().getBoxNum());
    }

    @Test
    public void noEnergyOpensTheEnergyDialogAndBuyingEnergyRefillsIt() {
        fragment.viewModel.questionEnergy = 0;
        option(false).clickCommand.execute();
        idle(0);
        assertNotNull(shown(AnswerEnergyDialog.class));

        user.gold = 500;
        int energy = user.energy();
        // the dialog's gold purchase
        fragment.onEnergyBought(0);
        idle(0);
        assertEquals(String.valueOf(energy + 5), fragment.binding.energyText.getText().toString());
        // Five energy cost 200 gold: 500 − 200 = 300 left on the server record.
        assertEquals(300, user.gold);
    }

    @Test
    public void theEnergyDialogsVideoRowAddsEnergyAndItsCloseIconOnlyCloses() {
        user.energy = 0;
        fragment.viewModel.loadQuestion();
        idle(0);
        option(false).clickCommand.execute();
        idle(0);
        // The close icon dismisses the dialog without granting energy, so the label still reads 0.
        shown(AnswerEnergyDialog.class).binding.ivClose.performClick();
        idle(1000);
        assertNull(shown(AnswerEnergyDialog.class));
        assertEquals("0", fragment.binding.energyText.getText().toString());

        // With energy still 0 either option reopens the dialog; this time the video row grants
        // ENERGY_PER_VIDEO and closes it.
        option(true).clickCommand.execute();
        idle(0);
        shown(AnswerEnergyDialog.class).binding.llVideo.performClick();
        idle(1000);
        assertNull(shown(AnswerEnergyDialog.class));
        assertEquals(String.valueOf(BackendState.ENERGY_PER_VIDEO), fragment.binding.energyText.getText().toString());
    }

    @Test
    public void levelRewardIsDoubledThroughTheQuizVideo() {
        option(true).clickCommand.execute();
        idle(2000);
        // The gold after the first right answer is the level reward; doubling must add the same
        // amount again.
        int paid = user.gold;
        // Calling the answer dialog's callback with 1 is expected to open the reward dialog with
        // its double button.
        fragment.onAnswerClicked(1);
        idle(0);
        RewardDialogFragment reward = shown(RewardDialogFragment.class);
        assertNotNull(reward);

        reward.binding.doubleButton.performClick();
        idle(1000);

        assertEquals(2 * paid, user.gold);
        assertEquals(2 * paid, UserSession.getInstance().getUser().getGold());
    }

    @Test
    public void goldBoxIsOfferedAndPaysItsGoldOnceIn15Seconds() {
        Config.logEnabled = true;
        Config.lastTimeMillis = 0L;
        // Counts gold-box dialogs already attached, so the checks below hold whether or not setup
        // showed one.
        long boxes = fragment.getChildFragmentManager().getFragments().stream().filter(GetCoinDialog.class::isInstance).count();
        fragment.refreshHomeState();
        idle(0);
        assertEquals(boxes + 1, fragment.getChildFragmentManager().getFragments().stream().filter(GetCoinDialog.class::isInstance).count());

        fragment.onCoinClaimed();
        idle(1000);

        // Claiming uses one of the server's BOX_EJECT_MAX boxes, and the session mirrors the
        // server count.
        assertEquals(BackendState.BOX_EJECT_MAX - 1, user.boxNum);
        assertEquals(user.boxNum, UserSession.getInstance().getUser().getBoxNum());
        assertTrue(user.gold > 0);
        Config.logEnabled = true;
        // A second request straight after the claim must not add another box dialog.
        fragment.refreshHomeState();
        assertEquals(boxes + 1, fragment.getChildFragmentManager().getFragments().stream().filter(GetCoinDialog.class::isInstance).count());
    }

    @Test
    public void energyVideoAddsEnergyAndTheRefillCountdownReloadsTheQuestion() {
        user.energy = 0;
        fragment.viewModel.loadQuestion();
        idle(0);
        assertEquals(android.view.View.VISIBLE, fragment.binding.tvCountDown.getVisibility());

        user.energy = 3;
        // One second past the refill period, so the countdown has ended and the reloaded question
        // reads the energy set on the server.
        idle(BackendState.ENERGY_REFILL_SECONDS * 1000L + 1000);
        assertEquals("3", fragment.binding.energyText.getText().toString());

        fragment.onVideoWatch();
        idle(1000);
        // Watching the energy video adds ENERGY_PER_VIDEO to the 3 that were loaded.
        assertEquals(String.valueOf(3 + BackendState.ENERGY_PER_VIDEO), fragment.binding.energyText.getText().toString());
    }

    @Test
    public void aNewcomerIsOfferedSignInOrTheStartDialog() {
        NewbieDialog newbie = shown(NewbieDialog.class);
        // The newcomer dialog shows the backend's login reward; accepting opens the login dialog,
        // and a login result of false leads on to the start-answering dialog.
        assertEquals(String.valueOf(BackendState.LOGIN_REWARDS), newbie.binding.rewardText.getText().toString());
        newbie.binding.acceptButton.performClick();
        idle(0);
        assertNotNull(shown(LoginDialog.class));

        fragment.onResult(false);
        idle(0);
        assertNotNull(shown(NewerStartAnsDialog.class));
    }

    @Test
    public void entriesOpenTheirScreens() {
        fragment.binding.btnSign.performClick();
        // getNextStartedActivity removes the intent it returns, so each check sees only the
        // activity started by the click just before it.
        assertEquals(SignActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        fragment.binding.slotsEntry.performClick();
        assertEquals(SuperSlotsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        fragment.binding.lotteryEntry.performClick();
        assertEquals(LotteryActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        fragment.binding.scratchEntry.performClick();
        assertEquals(ScratchActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        fragment.binding.monopolyEntry.performClick();
        assertEquals(MonopolyActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        fragment.binding.interactiveIcon.performClick();
        assertEquals(WebAdListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // the tips name the level being played
        fragment.binding.btnTips.performClick();
        idle(0);
        assertTrue(shown(TipsDialog.class).binding.titleText.getText().toString().startsWith("Level 1:"));
    }
}
