package app.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.qr.quizking.base.MyApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.coin.detail.CoinDetailViewModel;
import backend.BackendServer;
import backend.BackendState;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/** Gold history: pull to refresh gives page 1, scrolling on appends page 2 and then reports the end. */
@RunWith(RobolectricTestRunner.class)
public class CoinDetailTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        backend = BackendServer.start(BackendServer.DEFAULT_PORT);
    }

    @After
    public void tearDown() {
        backend.stop();
        RxJavaPlugins.reset();
    }

    @Test
    public void firstPageThenLoadMore() {
        BackendState.User user = BackendLogin.signIn(backend, "coin-device");
        for (int i = 0; i < 12; i++) {
            user.award(10, 0, "Quiz reward " + i, 0);
        }
        CoinDetailViewModel viewModel = new CoinDetailViewModel(MyApplication.getInstance());
        viewModel.refreshCommand.execute();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(10, viewModel.items.size());

        viewModel.loadMoreCommand.execute();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, viewModel.page);
        assertTrue(viewModel.items.size() >= 12);
        assertFalse(viewModel.getEvents().getNoMoreData().getValue());

        viewModel.loadMoreCommand.execute();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(viewModel.getEvents().getNoMoreData().getValue());
    }
}
