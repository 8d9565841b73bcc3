/*
 * Tests that PushViewModel.fetchToken, for a session holding a token the local backend issued,
 * sends one report whose params carry the Firebase messaging token as device_token. The backend
 * records reports on the user the token belongs to, so the test reads them from that user.
 */
package app.main.listeners;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.firebase.messaging.FirebaseMessaging;
import com.qr.quizking.base.MyApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import app.ads.UserSession;
import backend.BackendServer;
import backend.BackendState;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/** The main screen's push token: fetched and reported to the backend for the signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class PushTokenTest {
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
    public void pushTokenIsReported() {
        BackendState.User user = backend.state().create();
        // No profile is logged in; only the token is set, and it is the token that ties the report
        // to this user.
        UserSession.getInstance().setToken(backend.state().issueToken(user));

        new PushViewModel(MyApplication.getInstance()).fetchToken();
        shadowOf(Looper.getMainLooper()).idle();

        // Exactly one report, at the path report/report: the fetch reports the token once.
        assertEquals(1, user.reports.size());
        assertEquals("report/report", user.reports.get(0).get("path"));
        Map<?, ?> params = (Map<?, ?>) user.reports.get(0).get("params");
        // The expected value is the token FirebaseMessaging gives in this environment, read after
        // the fetch.
        assertEquals(FirebaseMessaging.getInstance().getToken().getResult(), params.get("device_token"));
    }
}
