package app.slots;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.qr.quizking.R;
import com.qr.quizking.base.MyApplication;
import com.qr.quizking.bean.SlotPrideBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.view.View;

import app.GameBackendTest;
import app.ads.UserSession;
import app.quiz.ui.dialog.diamond.SlotRecordViewModel;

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

    @Test
    public void doublingCreditsTheWinAgain() {
        SlotsViewModel viewModel = new SlotsViewModel(MyApplication.getInstance());
        viewModel.request(viewModel.getSlotsApi().getSlotPride(), R.id.slots_pride);
        idle();
        int win = viewModel.getEvents().getPrideResult().getValue().getDrawGold();
        int goldBefore = UserSession.getInstance().getUser().getGold();

        viewModel.request(viewModel.getSlotsApi().slotReward(13, win, 1), R.id.slots_draw);
        idle();
        assertEquals(win, (int) viewModel.getEvents().getMachineNumLive().getValue());
        assertEquals(goldBefore + win, UserSession.getInstance().getUser().getGold());
    }

    @Test
    public void recordsPageAndRefreshReplacesAfterLoadMore() {
        SlotRecordViewModel records = new SlotRecordViewModel(MyApplication.getInstance());
        records.getRefreshCommand().execute();
        idle();
        assertEquals(View.VISIBLE, records.getEmptyVisibility().get());
        assertEquals(0, records.getItems().size());

        SlotsViewModel slots = new SlotsViewModel(MyApplication.getInstance());
        for (int i = 0; i < 10; i++) {
            slots.request(slots.getSlotsApi().getSlotPride(), R.id.slots_pride);
        }
        idle();
        records.getRefreshCommand().execute();
        idle();
        assertEquals(10, records.getItems().size());
        records.getLoadMoreCommand().execute();
        idle();
        assertEquals(Boolean.TRUE, records.getEvents().getNoMoreEvent().getValue());
        records.getRefreshCommand().execute();
        idle();
        assertEquals(10, records.getItems().size());
    }
}
