package app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.qr.quizking.bean.LoginParam;

import org.junit.After;
import org.junit.Before;

import app.ads.UserSession;
import app.api.LoginApi;
import backend.BackendServer;
import base.network.retrofit.RetrofitHolder;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/** The game screens' view models against the stand-in backend, signed in as a fresh device user. */
public abstract class GameBackendTest {
    protected BackendServer backend;

    @Before
    public void startBackendAndLogIn() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // other suites on this machine may hold the port for a moment
        for (int i = 0; backend == null; i++) {
            try {
                backend = BackendServer.start(BackendServer.DEFAULT_PORT);
            } catch (java.net.BindException e) {
                if (i == 50) throw e;
                Thread.sleep(200);
            }
        }
        LoginApi api = RetrofitHolder.getInstance().getRetrofit().create(LoginApi.class);
        LoginParam param = new LoginParam();
        param.setDevice_id("games-device");
        UserSession.getInstance().setToken(api.login(param).blockingFirst().getData().getToken());
        UserSession.getInstance().login(api.fetchUser().blockingFirst().getData());
    }

    @After
    public void stopBackend() {
        backend.stop();
        RxJavaPlugins.reset();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
