package app.login.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.AccessToken;
import com.facebook.login.LoginManager;
import com.qr.quizking.R;
import com.qr.quizking.base.MyApplication;
import com.qr.quizking.bean.UserInfoBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.ads.UserSession;
import backend.BackendServer;
import backend.BackendState;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/** Signing in: Google through LoginViewModel, a Facebook profile through the dialog, a cancelled Google sign-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        UserSession.getInstance().clear();
        backend = BackendServer.start(BackendServer.DEFAULT_PORT);
    }

    @After
    public void tearDown() {
        backend.stop();
        RxJavaPlugins.reset();
    }

    @Test
    public void googleAccountLogsInAndTheSessionHoldsTheUser() {
        LoginViewModel viewModel = new LoginViewModel(MyApplication.getInstance());
        viewModel.loginWithGoogle("google", "g-42", "Ann", "http://127.0.0.1/ann.png", "ann@example.com");
        shadowOf(Looper.getMainLooper()).idle();

        BackendState.User account = backend.state().byAccount("google", "g-42");
        assertEquals("Ann", account.nickname);
        assertEquals("http://127.0.0.1/ann.png", account.avatar);
        assertEquals("ann@example.com", account.email);
        UserInfoBean user = UserSession.getInstance().getUser();
        assertEquals(account.homeId, user.getHomeId());
        assertEquals("google", user.getLoginType());
        assertTrue(UserSession.getInstance().isLoggedIn());
        assertEquals(Integer.valueOf(0), viewModel.getEvents().getLoginFinishEvent().getValue());
        // the advertising id is read and reported once signed in
        assertTrue(account.reports.stream().anyMatch(r -> "report/reportAdId".equals(r.get("path"))));
    }

    /** The dialog attached to an activity, its sign-in clients set up; its layout is not bound. */
    private LoginDialog attachedDialog() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).create().get();
        activity.setTheme(R.style.Theme_AppCompat_Light_NoActionBar);
        LoginDialog dialog = new LoginDialog();
        activity.getSupportFragmentManager().beginTransaction().add(dialog, "login").commitNow();
        dialog.initLogin();
        return dialog;
    }

    @Test
    public void facebookProfileLogsInToTheBackend() {
        LoginDialog dialog = attachedDialog();
        // set when the layout is bound (onViewCreated)
        dialog.viewModel = new LoginViewModel(MyApplication.getInstance());
        AccessToken token = new AccessToken("fb-token", "fb-7",
                "{\"name\":\"Bo\",\"email\":\"bo@example.com\",\"picture\":{\"data\":{\"url\":\"http://127.0.0.1/bo.png\"}}}");
        dialog.onActivityResult(64206, Activity.RESULT_OK, new Intent().putExtra(LoginManager.EXTRA_ACCESS_TOKEN, token));
        shadowOf(Looper.getMainLooper()).idle();

        BackendState.User account = backend.state().byAccount("facebook", "fb-7");
        assertEquals("Bo", account.nickname);
        assertEquals("http://127.0.0.1/bo.png", account.avatar);
        assertEquals("bo@example.com", account.email);
        assertEquals(account.homeId, UserSession.getInstance().getUser().getHomeId());
    }

    @Test
    public void cancelledGoogleSignInHidesTheLoadingAndLogsNobodyIn() {
        LoginDialog dialog = attachedDialog();
        dialog.showLoading("signing in");
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());

        // the sign-in screen came back without an account: status 12501
        dialog.onActivityResult(9001, Activity.RESULT_CANCELED, new Intent());
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(loading.isShowing());
        assertFalse(UserSession.getInstance().isLoggedIn());
        assertNull(MyApplication.getInstance().loginFinishEvent.getValue());
    }
}
