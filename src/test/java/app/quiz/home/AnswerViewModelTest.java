/*
 * Drives the quiz view model directly against a local backend; setup signs in, loads a question
 * and idles so the options exist before each test. Delayed steps after a click are reached by
 * advancing the main looper clock with idle(millis).
 */
package app.quiz.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.qr.quizking.R;
import com.qr.quizking.base.MyApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.BackendLogin;
import app.ads.UserSession;
import backend.BackendServer;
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
        BackendLogin.signIn(backend, "quiz-device");
        viewModel = new AnswerViewModel(MyApplication.getInstance());
        viewModel.loadQuestion();
        idle(0);
    }

    @After
    public void tearDown() {
        backend.stop();
        RxJavaPlugins.reset();
    }

    /**
     * Runs every main-looper task due within the given span; idle(0) runs only what is already
     * due.
     */
    private void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Returns the first option whose correct flag matches; throwing AssertionError instead of
     * returning null keeps a missing option from turning into a later NullPointerException.
     */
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
    public void wrongAnswerIsShownInTheErrorColourAndRevealsTheRightOne() {
        AnswerItemViewModel wrong = option(false);
        wrong.clickCommand.execute();
        // Resources.getColor gives the resolved colour int, which the tint is compared against
        // straight after the click, before any time passes.
        int error = MyApplication.getInstance().getResources().getColor(R.color.colorAnswerErrorText);
        assertEquals(Integer.valueOf(error), wrong.tintRes.get());
        // The right option is revealed 100 ms after the click; the outcome is posted within the
        // next 2000 ms, and the wrong answer leaves the freshly signed-in user's gold at 0.
        idle(100);
        assertEquals(Integer.valueOf(R.drawable.icon_answer_correct), option(true).iconRes.get());
        idle(2000);
        assertEquals(Boolean.FALSE, viewModel.events.answerCorrect.getValue());
        assertEquals(0, gold());
    }

}
