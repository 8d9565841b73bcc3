/*
 * Checks the shared request path of the base view model through an anonymous ForceLogoutViewModel
 * whose onSuccess records its arguments. Each request is an Observable that emits one BaseResponse
 * or an error. With io work on trampoline the call runs at once, and idling the main looper
 * delivers the result. A success code reaches onSuccess with the bean, the code as a string and
 * the message on the main thread. Other codes and thrown errors show their message as a toast, and
 * code 4004 also clears the session and starts the launcher.
 */
package app.mvvm.core.base;

import com.qr.quizking.R;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.kaka.base.bean.BaseResponse;
import com.qr.quizking.base.MyApplication;
import com.qr.quizking.bean.UserInfoBean;
import com.qr.quizking.ui.launcher.LauncherActivity;
import com.qr.quizking.ui.personal.aboutus.AboutUsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


import app.ads.UserSession;
import app.init.ForceLogoutViewModel;
import io.reactivex.Observable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/** The request pipeline, through ForceLogoutViewModel: the base of most of the app's view models. */
@RunWith(RobolectricTestRunner.class)
public class RequestPipelineTest {
    /**
     * Slots 0 to 3 hold what, data, code and msg, and slot 4 holds whether onSuccess ran on the
     * main looper. Slot 0 stays null if onSuccess never runs, which the failure test relies on;
     * JUnit gives each test a new instance, so slots never carry over.
     */
    private final Object[] success = new Object[5];
    private ForceLogoutViewModel viewModel;

    @Before
    public void setUp() {
        // io work runs at once; delivery still goes through the main looper
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        viewModel = new ForceLogoutViewModel(MyApplication.getInstance()) {
            @Override
            public void onSuccess(int what, Object data, String code, String msg) {
                success[0] = what;
                success[1] = data;
                success[2] = code;
                success[3] = msg;
                success[4] = Looper.myLooper() == Looper.getMainLooper();
            }
        };
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    /**
     * Wraps a ready response in a one-item Observable and drains the main looper, so the handler
     * has run before the caller asserts.
     */
    private <T> void request(BaseResponse<T> response, int id) {
        viewModel.request(Observable.just(response), id);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void successReachesHandlerWithBeanOnMainThread() {
        UserInfoBean bean = new UserInfoBean();
        request(new BaseResponse<>(200, "ok", bean), R.id.user_info);
        assertEquals(R.id.user_info, success[0]);
        assertSame(bean, success[1]);
        // The integer code 200 arrives in the handler as the string "200".
        assertEquals("200", success[2]);
        assertEquals("ok", success[3]);
        assertEquals(true, success[4]);
    }

    @Test
    public void failureCodeShowsMessageAndSkipsSuccess() {
        request(new BaseResponse<>(500, "server busy", null), 7);
        assertEquals("server busy", ShadowToast.getTextOfLatestToast());
        // A null slot shows onSuccess was skipped for the 500 response.
        assertEquals(null, success[0]);
    }

    @Test
    public void thrownErrorReachesFailureWithItsMessage() {
        // The error path uses the exception's message as the toast text, here "timeout".
        viewModel.request(Observable.<BaseResponse<Object>>error(new RuntimeException("timeout")), 7);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("timeout", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void code4004LogsOutAndAsksForLauncher() {
        UserInfoBean user = new UserInfoBean();
        user.setLoginType("google");
        // A token and a logged-in user are set first so the logout has something to clear.
        UserSession.getInstance().setToken("t-1");
        UserSession.getInstance().login(user);
        assertTrue(UserSession.getInstance().isLoggedIn());

        // the screen the user is on starts what the view model asks for
        Robolectric.buildActivity(AboutUsActivity.class).setup();

        request(new BaseResponse<>(4004, "login expired", null), 7);

        // By the time the helper returns, the session is already logged out and the token is an
        // empty string rather than null.
        assertFalse(UserSession.getInstance().isLoggedIn());
        assertEquals("", UserSession.getInstance().getToken());
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(MyApplication.getInstance()).getNextStartedActivity();
        assertEquals(LauncherActivity.class.getName(), started.getComponent().getClassName());
        // The mask keeps only the two flags, so any other flags on the intent do not matter; both
        // must be set so the launcher starts a new task that replaces the old stack.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                started.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }
}
