package app.quiz.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.qr.quizking.R;
import com.qr.quizking.base.MyApplication;
import com.qr.quizking.bean.AnswerAwardBean;
import com.qr.quizking.bean.LoginParam;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.ads.UserSession;
import app.api.LoginApi;
import backend.BackendServer;
import base.network.retrofit.RetrofitHolder;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/** The quiz tab's view model against the stand-in backend: load, answer right and wrong, buy energy, double, gold box. */
@RunWith(RobolectricTestRunner.class)
public class AnswerViewModelTest {
    private BackendServer backend;
    private AnswerViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        backend = BackendServer.start(BackendServer.DEFAULT_PORT);
        LoginApi api = RetrofitHolder.getInstance().getRetrofit().create(LoginApi.class);
        LoginParam param = new LoginParam();
        param.setDevice_id("quiz-device");
        UserSession.getInstance().setToken(api.login(param).blockingFirst().getData().getToken());
        UserSession.getInstance().login(api.fetchUser().blockingFirst().getData());
        viewModel = new AnswerViewModel(MyApplication.getInstance());
        viewModel.loadQuestion();
        idle(0);
    }

    @After
    public void tearDown() {
        backend.stop();
        RxJavaPlugins.reset();
    }

    private void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private AnswerItemViewModel option(boolean correct) {
        for (AnswerItemViewModel item : viewModel.answerItems) {
            if (item.correct == correct) return item;
        }
        throw new AssertionError("no option with correct=" + correct);
    }

    private int gold() {
        return UserSession.getInstance().getUser().getGold();
    }

    @Test
    public void questionLoadsWithTwoOptionsAndRightAnswerCreditsGold() {
        assertEquals(2, viewModel.answerItems.size());
        assertEquals(viewModel.correctIndex, option(true).index);
        int number = viewModel.currentAnswer.get().getQuestion().getNumber();

        option(true).clickCommand.execute();
        idle(2000);

        assertEquals(Boolean.TRUE, viewModel.events.answerCorrect.getValue());
        assertTrue(gold() > 0);
        assertEquals(number + 1, (int) viewModel.events.answerShowEvent.getValue().getQuestion().getNumber());
        assertEquals(Integer.valueOf(1), viewModel.getQuestionState().get());
    }

    @Test
    public void wrongAnswerIsShownInTheErrorColourAndRevealsTheRightOne() {
        AnswerItemViewModel wrong = option(false);
        wrong.clickCommand.execute();
        int error = MyApplication.getInstance().getResources().getColor(R.color.colorAnswerErrorText);
        assertEquals(Integer.valueOf(error), wrong.tintRes.get());
        idle(100);
        assertEquals(Integer.valueOf(R.drawable.icon_answer_correct), option(true).iconRes.get());
        idle(2000);
        assertEquals(Boolean.FALSE, viewModel.events.answerCorrect.getValue());
        assertEquals(0, gold());
    }

    @Test
    public void noEnergyAsksForEnergyInsteadOfAnswering() {
        viewModel.questionEnergy = 0;
        option(true).clickCommand.execute();
        idle(2000);
        assertEquals(Boolean.TRUE, viewModel.events.energyEmpty.getValue());
        assertEquals(null, viewModel.events.answerShowEvent.getValue());
    }

    @Test
    public void buyingEnergyWithGoldUpdatesEnergyAndBalance() {
        backend.state().byToken(UserSession.getInstance().getToken()).gold = 500;
        int energy = viewModel.currentAnswer.get().getQuestion_energy();
        // as the tab sends it from AnswerEnergyDialog.Listener.onEnergyBought
        viewModel.request(viewModel.getHomeApi().buyEnergy(1), R.id.buy_energy_done);
        idle(0);
        assertNotEquals(null, viewModel.events.getBonusEnergyEvent().getValue());
        assertEquals(energy + 5, viewModel.currentAnswer.get().getQuestion_energy());
        assertEquals(300, gold());
    }
    @Test
    public void levelRewardIsDoubledThroughTheQuizDoubleRequest() {
        option(true).clickCommand.execute();
        idle(2000);
        AnswerAwardBean award = viewModel.events.answerShowEvent.getValue().getResult();
        assertEquals(1, award.is_double());
        int before = gold();
        // as the tab sends it from RewardDialogListener.onRewardClaimed after the quiz video
        viewModel.request(viewModel.getHomeApi().claimVideoReward(20, award.getAward_gold(), award.is_double()), R.id.reward_done);
        idle(0);
        assertEquals(Integer.valueOf(award.getAward_gold()), viewModel.events.getGoldDrawEvent().getValue());
        assertEquals(before + award.getAward_gold(), gold());
    }

    @Test
    public void goldBoxOpensOnTheBackendAndShowsTheGoldWon() {
        backend.state().byToken(UserSession.getInstance().getToken()).boxNum = 1;
        // as the tab sends it from GetCoinDialog.Listener.onCoinClaimed after the box video
        viewModel.request(viewModel.getBoxApi().openBox(), R.id.get_box_done);
        idle(0);
        int won = viewModel.events.getProgressEvent().getValue();
        assertTrue(won > 0);
        assertEquals(won, gold());
        assertEquals(0, UserSession.getInstance().getUser().getBoxNum());
    }
}
