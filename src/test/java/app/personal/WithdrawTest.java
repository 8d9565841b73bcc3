/*
 * Exercises withdrawals against a local backend started fresh for each test: the amount list with
 * its selection flags, then the withdrawal history with refresh and paging. IO work is forced onto
 * the calling thread and the main looper is idled after each request, so every reply has been
 * handled before the assertions run. The signed-in user's server record is edited directly to give
 * it gold for the withdrawals.
 */
package app.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.qr.quizking.R;
import com.qr.quizking.base.MyApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import app.BackendLogin;
import app.ads.UserSession;
import app.api.ApiService;
import app.ui.dialog.WithdrawViewModel;
import app.withdraw.detail.observer.WithdrawDetailViewModel;
import app.withdraw.list.WithdrawItemViewModel;
import backend.BackendServer;
import backend.BackendState;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/** A withdrawal as the account dialog sends it, its refusal, and the history page. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawTest {
    private BackendServer backend;
    private BackendState.User user;

    @Before
    public void setUp() throws Exception {
        // Schedulers.io() work now runs synchronously on the caller, so a request's reply is
        // already queued on the main looper when the test idles it.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        backend = BackendServer.start(BackendServer.DEFAULT_PORT);
        user = BackendLogin.signIn(backend, "withdraw-device");
    }

    @After
    public void tearDown() {
        backend.stop();
        RxJavaPlugins.reset();
    }

    /** The first amount of PayPal (method 1): $0.1 for 1000 gold, no diamonds. */
    private WithdrawViewModel withdraw() {
        WithdrawViewModel viewModel = new WithdrawViewModel(MyApplication.getInstance());
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", 101);
        map.put("name", "Ann");
        map.put("account", "ann@example.com");
        // R.id.layout_wrong_password is the request id passed to the view model with the call;
        // idling the main looper afterwards delivers the reply.
        viewModel.request(viewModel.createService(ApiService.class).withdraw(map), R.id.layout_wrong_password);
        shadowOf(Looper.getMainLooper()).idle();
        return viewModel;
    }

    @Test
    public void pickingAnAmountBeyondTheGoldFlagsIt() {
        UserSession.getInstance().getUser().setGold(20000);
        UserSession.getInstance().getUser().setDiamond(100);
        // Fully qualified because the dialog's WithdrawViewModel is imported under the same simple
        // name.
        app.withdraw.list.WithdrawViewModel amounts = new app.withdraw.list.WithdrawViewModel(MyApplication.getInstance());
        // Method 1 with two rule strings: the test expects four amounts and one rule item per
        // string.
        amounts.getListWithdrawApprox(1, new ArrayList<>(Arrays.asList("rule one", "rule two")));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, amounts.getItems().size());
        assertEquals(2, amounts.getRuleItems().size());

        WithdrawItemViewModel affordable = amounts.getItems().get(1);
        affordable.getClickCommand().execute();
        // With 20000 gold the second amount is affordable, so clicking it leaves canWithdraw at 0.
        assertEquals(0, affordable.getItem().getCanWithdraw());
        WithdrawItemViewModel tooDear = amounts.getItems().get(2);
        tooDear.getClickCommand().execute();
        assertEquals(1, tooDear.getItem().getSelect());
        // The third amount is beyond 20000 gold: it becomes the selected one, flagged with
        // canWithdraw 1, the earlier selection is cleared, and the results LiveData posts the
        // selected item.
        assertEquals(1, tooDear.getItem().getCanWithdraw());
        assertEquals(0, affordable.getItem().getSelect());
        assertEquals(tooDear.getItem(), amounts.getResults().getWithdrawResult().getValue());
    }

    @Test
    public void historyShowsEmptyThenPagesOfTen() {
        WithdrawDetailViewModel history = new WithdrawDetailViewModel(MyApplication.getInstance());
        // A one-element array so the observer lambda can count calls through an effectively final
        // variable.
        int[] refreshDone = {0};
        history.getResults().getRefreshResult().observeForever(value -> refreshDone[0]++);
        history.getOnRefreshCommand().execute();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, history.getEmptyVisibility().get());
        assertEquals(1, refreshDone[0]);

        // Each withdrawal costs 1000 gold, so 20000 covers all eleven: 11 × 1000 = 11000.
        user.gold = 20000;
        for (int i = 0; i < 11; i++) {
            withdraw();
        }
        history.getOnRefreshCommand().execute();
        shadowOf(Looper.getMainLooper()).idle();
        // Pages hold ten records: refresh loads the first ten, load-more brings the eleventh and
        // reports that none remain.
        assertEquals(10, history.getItems().size());
        history.getOnLoadMoreCommand().execute();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(11, history.getItems().size());
        assertEquals(Boolean.FALSE, history.getResults().getHasMoreResult().getValue());
    }
}
