/*
 * Builds the invite activity against a local backend and checks two taps. The count text copies
 * the user's home id to the clipboard, and the right-hand layout starts the invite detail
 * activity. The main looper is drained once after setup so loaded data reaches the screen before
 * the taps.
 */
package app.personal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;

import com.qr.quizking.base.MyApplication;
import com.qr.quizking.ui.invent.InventActivity;
import com.qr.quizking.ui.personal.invent_detail.InventDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.BackendLogin;
import app.ads.UserSession;
import backend.BackendServer;
import backend.BackendState;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/** The invite screen: the invite code loaded and copied, and the records opened. */
@RunWith(RobolectricTestRunner.class)
public class InviteScreenTest {
    private BackendServer backend;
    private BackendState.User user;

    @Before
    public void setUp() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        backend = BackendServer.start(BackendServer.DEFAULT_PORT);
        MyApplication.getInstance().initialized = true;
        user = BackendLogin.signIn(backend, "invite-screen");
    }

    @After
    public void tearDown() {
        backend.stop();
        RxJavaPlugins.reset();
        UserSession.getInstance().clear();
    }

    @Test
    public void inviteCodeIsLoadedCopiedAndRecordsOpen() {
        InventActivity activity = Robolectric.buildActivity(InventActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        activity.binding.countText.performClick();
        ClipboardManager clipboard = (ClipboardManager) MyApplication.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip's first item must equal the backend user's home id as decimal text, so the code
        // copied is the home id.
        assertEquals(String.valueOf(user.homeId), clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        activity.binding.rightLayout.performClick();
        // Robolectric records startActivity at once, so no drain is needed before reading the
        // started intent.
        assertEquals(InventDetailActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
