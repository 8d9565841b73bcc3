package app.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.qr.quizking.R;
import com.qr.quizking.base.MyApplication;
import com.qr.quizking.bean.LoginParam;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ads.UserSession;
import app.api.LoginApi;
import backend.BackendServer;
import backend.BackendState;
import base.network.retrofit.RetrofitHolder;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/** The personal tab's view model against the stand-in backend: balances and the gold box. */
@RunWith(RobolectricTestRunner.class)
public class HomeViewModelTest {
    private BackendServer backend;
    private BackendState.User user;
    private HomeViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        backend = BackendServer.start(BackendServer.DEFAULT_PORT);
        LoginApi api = RetrofitHolder.getInstance().getRetrofit().create(LoginApi.class);
        LoginParam param = new LoginParam();
        param.setDevice_id("personal-device");
        UserSession.getInstance().setToken(api.login(param).blockingFirst().getData().getToken());
        user = backend.state().byToken(UserSession.getInstance().getToken());
        user.gold = 123456;
        user.boxNum = 1;
        UserSession.getInstance().login(api.fetchUser().blockingFirst().getData());
        viewModel = new HomeViewModel(MyApplication.getInstance());
    }

    @After
    public void tearDown() {
        backend.stop();
        RxJavaPlugins.reset();
    }

    @Test
    public void balanceIsShownCompactFromOneHundredThousand() {
        viewModel.refreshBalance();
        assertEquals("123.45k", viewModel.goldBalance.get());
    }

    @Test
    public void openingTheGoldBoxCreditsItsGold() {
        // as the tab sends it after the box video
        viewModel.request(viewModel.getBoxApi().openBox(), R.id.open_box);
        shadowOf(Looper.getMainLooper()).idle();
        int award = viewModel.getAwardLiveData().getAwardGold().getValue();
        assertEquals(123456 + award, UserSession.getInstance().getUser().getGold());
        assertEquals(0, UserSession.getInstance().getUser().getBoxNum());
        assertEquals(0, user.boxNum);
    }
}
