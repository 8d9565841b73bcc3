package app.slots;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.qr.quizking.R;
import com.qr.quizking.base.MyApplication;
import com.qr.quizking.bean.SlotPrideBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.GameBackendTest;
import app.ads.UserSession;

@RunWith(RobolectricTestRunner.class)
public class SlotsViewModelTest extends GameBackendTest {

    @Test
    public void spinUsesOneMachineAndCreditsItsPrize() {
        SlotsViewModel viewModel = new SlotsViewModel(MyApplication.getInstance());
        viewModel.request(viewModel.getSlotsApi().getSlotsConfig(), R.id.slots_config);
        idle();
        assertEquals(10, (int) viewModel.getMachineNum().get());
        int goldBefore = UserSession.getInstance().getUser().getGold();

        viewModel.request(viewModel.getSlotsApi().getSlotPride(), R.id.slots_pride);
        idle();
        SlotPrideBean pride = viewModel.getEvents().getPrideResult().getValue();
        int same = pride.getMachine().getSameNum();
        assertEquals(same == 3 ? 100 : same == 2 ? 30 : 10, pride.getDrawGold());
        assertEquals(goldBefore + pride.getDrawGold(), UserSession.getInstance().getUser().getGold());
        assertEquals(9, (int) viewModel.getMachineNum().get());
        assertEquals(9, UserSession.getInstance().getUser().getMachine_num());
        assertTrue(viewModel.getTimeText().get().contains("9"));
    }
}
