/*
 * Checks the daily sign-in against a local backend: signing pays 100 gold once per day, reloading
 * the week reports today's state, and the double request pays only after a sign-in. Each launch or
 * request is followed by idle() so its reply has been handled before the session and LiveData are
 * read.
 */
package app.sign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.qr.quizking.R;
import com.qr.quizking.base.MyApplication;
import com.qr.quizking.bean.SignPrideBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.GameBackendTest;
import app.ads.UserSession;

@RunWith(RobolectricTestRunner.class)
public class SignViewModelTest extends GameBackendTest {

    @Test
    public void signTodayCreditsRewardThenSecondSignIsRefused() {
        SignViewModel viewModel = new SignViewModel(MyApplication.getInstance());
        int goldBefore = UserSession.getInstance().getUser().getGold();

        viewModel.requestSignInfo();
        idle();
        SignPrideBean pride = viewModel.getEvents().getSignPrideEvent().getValue();
        // One sign request sets the draw amount, raises the session gold by 100 and sets the
        // signed flag.
        assertEquals(100, pride.getDrawGold());
        assertEquals(goldBefore + 100, UserSession.getInstance().getUser().getGold());
        assertEquals(1, UserSession.getInstance().getUser().isSign());

        // Cleared so a second post would show; it stays null because the repeat sign is refused
        // with a toast and no gold.
        viewModel.getEvents().getSignPrideEvent().setValue(null);
        viewModel.requestSignInfo();
        idle();
        assertNull(viewModel.getEvents().getSignPrideEvent().getValue());
        assertEquals("Already signed in today", ShadowToast.getTextOfLatestToast());
        assertEquals(goldBefore + 100, UserSession.getInstance().getUser().getGold());

        // the reloaded state shows today signed, so the screen's status observer does not sign again
        viewModel.launch(viewModel.getSignApi().getSignInfo(), R.id.request_checkin);
        idle();
        // Signed state 1 and all seven days of the week.
        assertEquals(Integer.valueOf(1), viewModel.getEvents().getSignedEvent().getValue());
        assertEquals(7, viewModel.getItems().size());
    }

    @Test
    public void loadShowsTheWeekThenDoubleAfterSignPaysTheRewardAgain() {
        SignViewModel viewModel = new SignViewModel(MyApplication.getInstance());
        viewModel.launch(viewModel.getSignApi().getSignInfo(), R.id.request_checkin);
        idle();
        // Before any sign the week loads with signed state 0.
        assertEquals(Integer.valueOf(0), viewModel.getEvents().getSignedEvent().getValue());
        assertEquals(7, viewModel.getItems().size());
        assertEquals("Daily sign-in", viewModel.getSignTitle().get());

        // nothing signed yet: the double request fails and no gold event is posted
        viewModel.launch(viewModel.getSignApi().doubleReward(9, 100, 1), R.id.request_common_double_gold);
        idle();
        assertNull(viewModel.getEvents().getGoldDrawEvent().getValue());
        assertEquals("Nothing to double", ShadowToast.getTextOfLatestToast());

        viewModel.requestSignInfo();
        idle();
        int gold = UserSession.getInstance().getUser().getGold();
        // After the sign the same double request pays 100 gold again and posts it as the gold
        // event.
        viewModel.launch(viewModel.getSignApi().doubleReward(9, 100, 1), R.id.request_common_double_gold);
        idle();
        assertEquals(Integer.valueOf(100), viewModel.getEvents().getGoldDrawEvent().getValue());
        assertEquals(gold + 100, UserSession.getInstance().getUser().getGold());
    }
}
