package app.sign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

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
        assertEquals(100, pride.getDrawGold());
        assertEquals(goldBefore + 100, UserSession.getInstance().getUser().getGold());
        assertEquals(1, UserSession.getInstance().getUser().isSign());

        viewModel.getEvents().getSignPrideEvent().setValue(null);
        viewModel.requestSignInfo();
        idle();
        assertNull(viewModel.getEvents().getSignPrideEvent().getValue());
        assertEquals("Already signed in today", ShadowToast.getTextOfLatestToast());
        assertEquals(goldBefore + 100, UserSession.getInstance().getUser().getGold());
    }
}
