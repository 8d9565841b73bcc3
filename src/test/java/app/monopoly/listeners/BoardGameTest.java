/*
 * Drives the board game's view model against a local backend server. It loads the board info, buys
 * dice with gold, then uses the records dialog's view model before and after one roll. setUp swaps
 * the io scheduler for trampoline, so each request runs inside the call while its result is still
 * posted to the main looper. That is why every request is followed by idling the looper. The test
 * changes the backend user's fields directly and compares them with what the view models and the
 * session expose.
 */
package app.monopoly.listeners;

import com.qr.quizking.R;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.qr.quizking.base.MyApplication;
import com.qr.quizking.bean.MonopolyPrideBean;
import com.qr.quizking.bean.UserInfoBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ads.UserSession;
import backend.BackendServer;
import backend.BackendState;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/** J7: a board-game roll through the game's view model, then its doubled reward. */
@RunWith(RobolectricTestRunner.class)
public class BoardGameTest {
    /**
     * Started for each test on the default port and stopped in tearDown, so the next test can bind
     * the same port again.
     */
    private BackendServer server;
    private BackendState.User user;

    @Before
    public void setUp() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        server = BackendServer.start(BackendServer.DEFAULT_PORT);
        user = server.state().create();
        // The session starts with an empty user bean plus a token the backend issued for the
        // created user, so requests from the view models act on that user.
        UserSession.getInstance().login(new UserInfoBean());
        UserSession.getInstance().setToken(server.state().issueToken(user));
    }

    @After
    public void tearDown() {
        server.stop();
        // Restores the default schedulers so the trampoline handler does not carry over into other
        // test classes.
        RxJavaPlugins.reset();
    }

    @Test
    public void initThenBuyingDiceWithGoldThenTheRecords() {
        MonopolyBoardAdapter viewModel = new MonopolyBoardAdapter(MyApplication.getInstance());
        // the page's callInit
        viewModel.request(viewModel.getMonopolyApi().getMonopolyInfo(), R.id.monopoly_info);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(user.monopolyNum, viewModel.getLiveData().getConfig().getValue().getMonopolyNum());
        assertEquals(BackendState.MONOPOLY_PRICE, viewModel.getLiveData().getConfig().getValue().getMonopolyPrice());

        // callCommon("gold") -> MonopolyEnergypointDialog -> onConfirm
        user.gold = 1000;
        // Dice are read before the exchange; one exchange adds 5, e.g. 3 dice become 8 while 1000
        // gold drops by MONOPOLY_PRICE.
        int dice = user.monopolyNum;
        viewModel.request(viewModel.getMonopolyApi().exchangeEnergy(), R.id.monopoly_energy);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(dice + 5, viewModel.getLiveData().getEnergyPoint().getValue().getMonopolyNum());
        assertEquals(1000 - BackendState.MONOPOLY_PRICE, UserSession.getInstance().getUser().getGold());

        // callCommon("reward") -> the records dialog: empty first, then one row after a roll
        app.quiz.ui.dialog.listeners.MonopolyRecordViewModel records =
                new app.quiz.ui.dialog.listeners.MonopolyRecordViewModel(MyApplication.getInstance());
        records.loadRecords(1, 10);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(android.view.View.VISIBLE, records.getEmptyVisibility().get());
        // One roll is stored by the backend as a record, so the second load of page 1 with size 10
        // returns exactly one row and the empty and list visibilities swap.
        viewModel.requestPride(1);
        shadowOf(Looper.getMainLooper()).idle();
        records.loadRecords(1, 10);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, records.records.size());
        assertEquals(android.view.View.GONE, records.getEmptyVisibility().get());
        assertEquals(android.view.View.VISIBLE, records.getListVisibility().get());
    }
}
