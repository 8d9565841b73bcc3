package app;

import com.qr.quizking.bean.LoginParam;
import com.qr.quizking.bean.UserInfoBean;

import app.ads.UserSession;
import app.api.LoginApi;
import backend.BackendServer;
import backend.BackendState;
import base.network.retrofit.RetrofitHolder;

/** Signs a fresh device in at the stand-in backend, as the launcher does, and returns its user there. */
public final class BackendLogin {
    private BackendLogin() {
    }

    public static BackendState.User signIn(BackendServer backend, String deviceId) {
        LoginApi api = RetrofitHolder.getInstance().getRetrofit().create(LoginApi.class);
        LoginParam param = new LoginParam();
        param.setDevice_id(deviceId);
        String token = api.login(param).blockingFirst().getData().getToken();
        UserSession.getInstance().setToken(token);
        UserInfoBean user = api.fetchUser().blockingFirst().getData();
        UserSession.getInstance().login(user);
        return backend.state().byToken(token);
    }
}
