/*
 * Runs the web-ad flow against a BackendServer that this class starts itself, without
 * GameBackendTest. setUp routes Rx's io scheduler to trampoline, creates a backend user, and logs
 * the session in with that user's token. tearDown stops the server and resets the Rx hooks. The
 * test loads the list, taps a row, loads that task on the task page, and reloads the list to find
 * the row marked done.
 */
package app.ui.adweb;

import com.qr.quizking.R;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.qr.quizking.base.MyApplication;
import com.qr.quizking.bean.AdWebTaskBean;
import com.qr.quizking.bean.UserInfoBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ads.UserSession;
import backend.BackendServer;
import backend.BackendState;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/** J9 (ads): the web-ad task list, then one task completed on the task page. */
@RunWith(RobolectricTestRunner.class)
public class WebAdTaskTest {
    private BackendServer server;
    private BackendState.User user;

    @Before
    public void setUp() throws Exception {
        // With trampoline, io work runs on the calling thread, so idling the main looper is enough
        // for the answers to arrive.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        server = BackendServer.start(BackendServer.DEFAULT_PORT);
        user = server.state().create();
        // Logging in with an empty UserInfoBean and then setting the issued token ties the app
        // session to this backend user.
        UserSession.getInstance().login(new UserInfoBean());
        UserSession.getInstance().setToken(server.state().issueToken(user));
    }

    @After
    public void tearDown() {
        server.stop();
        // Reset so the trampoline hook does not carry over into other test classes.
        RxJavaPlugins.reset();
    }

    @Test
    public void listLoadsAndACompletedTaskPaysAndShowsDone() {
        AdWebViewModel list = new AdWebViewModel(MyApplication.getInstance());
        // as WebAdListActivity.onResume does
        list.launch(list.getAdApi().getAdList(), R.id.ad_web_list);
        shadowOf(Looper.getMainLooper()).idle();
        // One row per AD_WEB_TASKS entry, the first still showing the "go" label.
        assertEquals(BackendState.AD_WEB_TASKS.length, list.getItems().size());
        WebAdListItemViewModel row = list.getItems().get(0);
        assertEquals(MyApplication.getInstance().getString(R.string.web_ad_go), row.statusText.get());

        // tapping the row posts it for the task page
        row.clickCommand.execute();
        assertEquals(row.itemField.get(), list.events.itemEvent.getValue());

        // The task page's view model has the same simple name in another package, hence the full
        // name.
        app.ad.web.AdWebViewModel page = new app.ad.web.AdWebViewModel(MyApplication.getInstance());
        page.loadAdTask(row.itemField.get().getId());
        shadowOf(Looper.getMainLooper()).idle();
        AdWebTaskBean task = page.getEvents().getAdTask().getValue();
        // The loaded task's draw gold equals the row's gold, and the session balance matches the
        // backend user's gold afterward.
        assertEquals(row.itemField.get().getGold(), task.getDrawGold());
        assertEquals(user.gold, UserSession.getInstance().getUser().getGold());

        list.launch(list.getAdApi().getAdList(), R.id.ad_web_list);
        shadowOf(Looper.getMainLooper()).idle();
        // After the task page load, the first row reads as done.
        assertEquals(MyApplication.getInstance().getString(R.string.web_ad_done), list.getItems().get(0).statusText.get());
    }
}
