/*
 * Tests the login dialog opened from HomeFragment's avatar against a local BackendServer. setUp
 * marks the application initialized, signs a device in through BackendLogin and builds a themed
 * host activity. openDialog adds the tab, taps the avatar and finds the dialog by its tag; answer
 * plays back the result of the sign-in screen the dialog started for a result. Each test then
 * checks the backend's account record, the session, whether the dialog is still added and, on
 * failure, the toast.
 */
package app.login.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.AccessToken;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.qr.quizking.R;
import com.qr.quizking.base.MyApplication;
import com.qr.quizking.bean.UserInfoBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.ads.UserSession;
import app.home.HomeFragment;
import app.BackendLogin;
import backend.BackendServer;
import backend.BackendState;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/** Signing in from the personal tab's avatar: Google, Facebook, and a backend that does not answer. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private BackendServer backend;
    private AppCompatActivity host;

    @Before
    public void setUp() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        backend = BackendServer.start(BackendServer.DEFAULT_PORT);
        MyApplication.getInstance().initialized = true;
        // The device is signed in first; each test then signs in with a Google or Facebook
        // account, which byAccount finds afterwards.
        BackendLogin.signIn(backend, "login-device");
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
    }

    @After
    public void tearDown() {
        backend.stop();
        RxJavaPlugins.reset();
        UserSession.getInstance().clear();
    }

    private void idle() {
        // Advances the main looper by two seconds, so delayed posts run as well as those already
        // due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** The personal tab shown, its avatar tapped by a signed-out device: the login dialog. */
    private LoginDialog openDialog() {
        HomeFragment tab = new HomeFragment();
        // commitNow attaches the fragment synchronously, so its binding exists by the time the
        // avatar is clicked.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        idle();
        tab.binding.avatar.performClick();
        idle();
        // Returns null if no dialog with that tag was shown; the cast passes the null on, and the
        // test then fails at its first use.
        return (LoginDialog) tab.getChildFragmentManager().findFragmentByTag("LoginDialog");
    }

    /** The sign-in screen the dialog started answers with the given result. */
    private void answer(int resultCode, Intent result) {
        ShadowActivity shadow = shadowOf(host);
        // If the dialog started no activity for a result, getNextStartedActivityForResult gives
        // null and this line throws.
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, resultCode, result);
        idle();
    }

    @Test
    public void googleLoginFromTheDialogPutsTheUserInTheSession() {
        LoginDialog dialog = openDialog();
        // Clicking rewardLayout starts the sign-in that is answered with a GoogleSignInAccount
        // under EXTRA_ACCOUNT.
        dialog.binding.rewardLayout.performClick();
        answer(Activity.RESULT_OK, new Intent().putExtra(GoogleSignIn.EXTRA_ACCOUNT,
                new GoogleSignInAccount("g-42", "Ann", "ann@example.com", Uri.parse("http://127.0.0.1/ann.png"))));

        // The backend files the account under the provider google and the id g-42, with the name,
        // avatar and email taken from the signed-in account.
        BackendState.User account = backend.state().byAccount("google", "g-42");
        assertEquals("Ann", account.nickname);
        assertEquals("http://127.0.0.1/ann.png", account.avatar);
        assertEquals("ann@example.com", account.email);
        UserInfoBean user = UserSession.getInstance().getUser();
        assertEquals(account.homeId, user.getHomeId());
        assertTrue(UserSession.getInstance().isLoggedIn());
        // A successful login removes the dialog.
        assertFalse(dialog.isAdded());
        // the advertising id is read and reported once signed in
        assertTrue(account.reports.stream().anyMatch(r -> "report/reportAdId".equals(r.get("path"))));
    }

    private static Intent facebookAccount(String id, String name) {
        // The token's JSON carries name, email and picture url; the test expects the backend
        // account's nickname and avatar to come from those fields.
        AccessToken token = new AccessToken("fb-token", id, "{\"name\":\"" + name
                + "\",\"email\":\"bo@example.com\",\"picture\":{\"data\":{\"url\":\"http://127.0.0.1/bo.png\"}}}");
        return new Intent().putExtra(LoginManager.EXTRA_ACCESS_TOKEN, token);
    }

    @Test
    public void facebookLoginFromTheDialogLogsInToTheBackend() {
        LoginDialog dialog = openDialog();
        // Clicking layoutLeft starts the sign-in that is answered with a Facebook access token.
        dialog.binding.layoutLeft.performClick();
        answer(Activity.RESULT_OK, facebookAccount("fb-7", "Bo"));

        BackendState.User account = backend.state().byAccount("facebook", "fb-7");
        assertEquals("Bo", account.nickname);
        assertEquals("http://127.0.0.1/bo.png", account.avatar);
        assertEquals(account.homeId, UserSession.getInstance().getUser().getHomeId());
        assertTrue(UserSession.getInstance().isLoggedIn());
        assertFalse(dialog.isAdded());
    }

    @Test
    public void failedBackendLoginLeavesNobodyLoggedInAndSaysSo() {
        LoginDialog dialog = openDialog();
        dialog.binding.layoutLeft.performClick();
        // The backend is stopped after the sign-in screen was started but before it answers, so
        // the backend login that follows the answer fails.
        backend.stop();
        answer(Activity.RESULT_OK, facebookAccount("fb-8", "Cy"));

        assertFalse(UserSession.getInstance().isLoggedIn());
        // On failure the dialog stays added, and the tip_server_error text is the latest toast.
        assertTrue(dialog.isAdded());
        assertEquals(host.getString(R.string.tip_server_error), ShadowToast.getTextOfLatestToast());
    }
}
