/*
 * Tests CardModel's login against a local BackendServer, with replies delivered by idling the main
 * looper. The first test feeds a device id into DeviceInfoReporter, which leads to a device login.
 * It then checks that the login status, the session token and the home id agree with the backend's
 * records, and that the follow-up reports arrived. The second test sends a token the backend
 * refuses and checks that the session ends up empty.
 */
package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.qr.quizking.base.MyApplication;
import com.qr.quizking.bean.UserInfoBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import app.ads.UserSession;
import backend.BackendServer;
import backend.BackendState;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/** The launcher's device login: CardModel, through RetrofitHolder, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class DeviceLoginTest {
    private BackendServer backend;
    private CardModel model;

    @Before
    public void setUp() throws Exception {
        // io work runs at once; replies still reach the handlers through the main looper
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        backend = BackendServer.start(BackendServer.DEFAULT_PORT);
        // Clears the singleton session before each test, since tearDown leaves it as it is.
        UserSession.getInstance().clear();
        model = new CardModel(MyApplication.getInstance());
    }

    @After
    public void tearDown() {
        backend.stop();
        RxJavaPlugins.reset();
    }

    @Test
    public void deviceLoginStoresTokenAndUser() {
        // a device always has the sticky battery broadcast
        MyApplication.getInstance().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("plugged", 0));
        // uuid-1 becomes the device id the backend files the user under, which byDevice looks up
        // below.
        new DeviceInfoReporter(model, MyApplication.getInstance()).onReceiveValue("uuid-1");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(true, model.getLiveData().getLoginStatus().getValue());
        String token = UserSession.getInstance().getToken();
        assertFalse(token.isEmpty());
        long homeId = UserSession.getInstance().getUser().getHomeId();
        // A nonzero home id shows the session holds a user from the reply; the backend's record
        // for the same token must carry that id.
        assertNotEquals(0L, homeId);
        assertEquals(homeId, backend.state().byToken(token).homeId);
        BackendState.User user = backend.state().byDevice("uuid-1");
        assertEquals(homeId, user.homeId);
        // after the login: the advertising id and the IP lookup's answer are reported
        assertTrue(user.reports.stream().anyMatch(r -> "report/reportIpInfo".equals(r.get("path"))));
        assertTrue(user.reports.stream().anyMatch(r -> ((Map<?, ?>) r.get("params")).containsKey("google_ad_id")));
    }

    @Test
    public void refusedTokenReachesOnFailureAndClearsSession() {
        // A token the backend does not know, paired with a logged-in google profile, so that the
        // session has both a token and a user to lose.
        UserSession.getInstance().setToken("not-a-token");
        UserInfoBean user = new UserInfoBean();
        user.setLoginType("google");
        UserSession.getInstance().login(user);

        model.requestLogin();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(false, model.getLiveData().getLoginStatus().getValue());
        assertEquals("Please log in again", ShadowToast.getTextOfLatestToast());
        // A refusal clears both the token and the logged-in state.
        assertTrue(UserSession.getInstance().getToken().isEmpty());
        assertFalse(UserSession.getInstance().isLoggedIn());
    }
}
