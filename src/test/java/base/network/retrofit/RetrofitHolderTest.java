package base.network.retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import com.kaka.base.bean.BaseResponse;
import com.qr.quizking.bean.LoginParam;
import com.qr.quizking.bean.LoginResponse;
import com.qr.quizking.bean.UserInfoBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ads.UserSession;
import app.api.LoginApi;
import backend.BackendServer;

/** The app's own API interface, through RetrofitHolder, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class RetrofitHolderTest {
    private BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        backend = BackendServer.start(BackendServer.DEFAULT_PORT);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    private LoginApi api() {
        return RetrofitHolder.getInstance().getRetrofit().create(LoginApi.class);
    }

    @Test
    public void deviceLoginThenUserInfoCarriesTheToken() {
        LoginParam param = new LoginParam();
        param.setDevice_id("device-1");
        BaseResponse<LoginResponse> login = api().login(param).blockingFirst();
        assertEquals(200, login.getCode());
        assertEquals(1, login.getData().isNew());
        UserSession.getInstance().setToken(login.getData().getToken());

        BaseResponse<UserInfoBean> info = api().fetchUser().blockingFirst();
        assertEquals(200, info.getCode());
        assertNotEquals(0, info.getData().getGoldToDollars());
        assertEquals("", info.getData().getLoginType());
        assertFalse(UserSession.getInstance().getToken().isEmpty());
    }

    @Test
    public void unknownTokenIsRefusedWith4004() {
        UserSession.getInstance().setToken("not-a-token");
        BaseResponse<UserInfoBean> info = api().fetchUser().blockingFirst();
        assertFalse(info.isSuccess());
        assertEquals(4004, info.getCode());
    }
}
