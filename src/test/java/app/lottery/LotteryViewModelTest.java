/*
 * Tests LotteryViewModel against the game backend that GameBackendTest provides. Each call goes
 * through viewModel.request with an API call and the id that tags its result, and idle() then lets
 * the reply reach the live data. One test shows that a refused prize leaves the wheel free to spin
 * again, while an accepted one lowers the draw count and credits gold and diamonds to the session.
 * The other spins until a gold prize comes, then doubles it with claimReward.
 */
package app.lottery;

import com.qr.quizking.R;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.qr.quizking.base.MyApplication;
import com.qr.quizking.bean.GetLotteryPrizeBean;
import com.qr.quizking.bean.LotteryBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.GameBackendTest;
import app.ads.UserSession;

@RunWith(RobolectricTestRunner.class)
public class LotteryViewModelTest extends GameBackendTest {

    @Test
    public void failedPrizeRequestAllowsRetryThenDrawCreditsPrize() {
        LotteryViewModel viewModel = new LotteryViewModel(MyApplication.getInstance());
        viewModel.request(viewModel.getLotteryApi().getLotteryInfo(), R.id.getLotteryInfo);
        idle();
        LotteryBean info = viewModel.getLiveData().getLotteryResult().getValue();
        assertEquals(5, info.getLotteryNum());
        // The lottery info reports 5 draws left, and the view model builds 7 items from it.
        assertEquals(7, viewModel.getSignItems().size());

        // a prize the wheel did not stop at is refused; the screen is told so the wheel can spin again
        boolean[] retry = {false};
        // Any toast value counts as the retry signal; observeForever needs no lifecycle owner.
        viewModel.getLiveData().getToastResult().observeForever(value -> retry[0] = true);
        // position + 1 names a slot other than the one the wheel stopped at, so the backend
        // refuses it.
        viewModel.request(viewModel.getLotteryApi().lotteryPrize(info.getPosition() + 1, 0), R.id.getLotteryPrize);
        idle();
        assertTrue(retry[0]);

        int goldBefore = UserSession.getInstance().getUser().getGold();
        int diamondBefore = UserSession.getInstance().getUser().getDiamond();
        viewModel.request(viewModel.getLotteryApi().lotteryPrize(info.getPosition(), 0), R.id.getLotteryPrize);
        idle();
        GetLotteryPrizeBean prize = viewModel.getLiveData().getPrizeResult().getValue();
        // The accepted draw takes the count from 5 to 4; the refused request above used no draw.
        assertEquals(4, prize.getLotteryNum());
        assertEquals(goldBefore + prize.getDrawGold(), UserSession.getInstance().getUser().getGold());
        assertEquals(diamondBefore + prize.getDrawDiamond(), UserSession.getInstance().getUser().getDiamond());
        // The prize pays something, in gold, in diamonds, or both.
        assertTrue(prize.getDrawGold() + prize.getDrawDiamond() > 0);
    }

    @Test
    public void doubleAfterAGoldPrizePaysItAgain() {
        LotteryViewModel viewModel = new LotteryViewModel(MyApplication.getInstance());
        int prizeGold = 0;
        // spin until a gold prize comes (diamond prizes cannot be doubled)
        for (int i = 0; i < 5 && prizeGold == 0; i++) {
            viewModel.request(viewModel.getLotteryApi().getLotteryInfo(), R.id.getLotteryInfo);
            idle();
            viewModel.request(viewModel.getLotteryApi().lotteryPrize(viewModel.getLiveData().getLotteryResult().getValue().getPosition(), 0), R.id.getLotteryPrize);
            idle();
            prizeGold = viewModel.getLiveData().getPrizeResult().getValue().getDrawGold();
        }
        assertTrue(prizeGold > 0);
        int gold = UserSession.getInstance().getUser().getGold();
        // as LotteryActivity.onRewardClaimed sends it after the draw video
        viewModel.request(viewModel.getLotteryApi().claimReward(10, prizeGold, 1), R.id.lottery_claim_reward);
        idle();
        assertEquals(Integer.valueOf(prizeGold), viewModel.getLiveData().getGoldResult().getValue());
        assertEquals(gold + prizeGold, UserSession.getInstance().getUser().getGold());
    }
}
