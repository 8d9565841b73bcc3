package app.invent.lottery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.qr.quizking.base.MyApplication;
import com.qr.quizking.bean.InventLotteryBean;
import com.qr.quizking.bean.InventLotteryPrideBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import app.GameBackendTest;

/** J10: the invite wheel's chests, then a spin to a slot holding the won luck. */
@RunWith(RobolectricTestRunner.class)
public class InviteWheelTest extends GameBackendTest {

    @Test
    public void loadsFourChestsThenASpinWinsALuckOnTheWheel() {
        WheelViewModel viewModel = new WheelViewModel(MyApplication.getInstance());
        // as InventLotteryActivity.loadData does
        viewModel.request(viewModel.getLotteryApi().lotteryInfo(), 2131362253);
        idle();
        InventLotteryBean info = viewModel.getLiveData().getLottery().getValue();
        assertEquals(4, info.getTurntableList().size());
        assertEquals(String.valueOf(info.getTurntableList().get(3).getPosition()), viewModel.getPosition3().get());
        int spins = info.getTurntableNum();

        viewModel.request(viewModel.getLotteryApi().spin(), 2131362254);
        idle();
        InventLotteryPrideBean pride = viewModel.getLiveData().getPride().getValue();
        // InventLotteryWinObserver turns the wheel to a slot holding draw_luck
        assertTrue(Arrays.asList(20, 5, 1, 10, 5, 10, 5, 2).contains(pride.getDrawLuck()));
        assertEquals(spins - 1, pride.getTurntableNum());
        assertEquals(info.getTurntableLuck() + pride.getDrawLuck(), pride.getTurntableLuck());
    }
}
