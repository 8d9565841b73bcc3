/*
 * Tests the invite record list through app.invent.ui.InviteViewModel against a local
 * BackendServer. setUp creates a backend user, logs an empty profile into UserSession and sets a
 * token the backend issued for that user, so every request is answered with that user's invitees.
 * Each test adds invitees straight into the backend state, asks for a page, idles the main looper,
 * and reads the view model's items and its empty event.
 */
package app.invent;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.qr.quizking.base.MyApplication;
import com.qr.quizking.bean.InventConfigBeanV2;
import com.qr.quizking.bean.UserInfoBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ads.UserSession;
import app.invent.listeners.InviteViewModel;
import backend.BackendServer;
import backend.BackendState;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/** J8/J9: the invite page's info and the invite record list, through their view models. */
@RunWith(RobolectricTestRunner.class)
public class InviteTest {
    private BackendServer server;
    private BackendState.User user;

    @Before
    public void setUp() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        server = BackendServer.start(BackendServer.DEFAULT_PORT);
        // This is the backend-side user: tests add to its invitees list directly, and the token
        // issued below ties the requests to it.
        user = server.state().create();
        UserSession.getInstance().login(new UserInfoBean());
        UserSession.getInstance().setToken(server.state().issueToken(user));
    }

    @After
    public void tearDown() {
        server.stop();
        RxJavaPlugins.reset();
    }

    @Test
    public void recordPageListsInvitedUsersWithDates() {
        user.invitees.add(BackendState.map("nickname", "Ann", "avatar", "", "invite_gold_parent", 500,
                "invite_diamond_parent", 10, "invite_parent_at", 1700000000));
        // Fully qualified because the imported app.invent.listeners.InviteViewModel has the same
        // simple name.
        app.invent.ui.InviteViewModel viewModel = new app.invent.ui.InviteViewModel(MyApplication.getInstance());
        viewModel.loadInvitePage(1, 10);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, viewModel.items.size());
        assertEquals("Ann", viewModel.items.get(0).getItemField().get().getNickname());
        // invite_parent_at is in seconds, so 1700000000 becomes 1700000000000 ms, formatted as
        // yyyy-MM-dd HH:mm:ss in the default time zone; the row's date text must equal it.
        assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(1700000000000L)),
                viewModel.items.get(0).getDateText().get());
    }

    @Test
    public void loadMoreAppendsTheNextPageThenReportsNoMore() {
        // Twelve invitees with a page size of 10: page 1 returns 10 of them, page 2 the last 2,
        // and page 3 none.
        for (int i = 0; i < 12; i++) {
            user.invitees.add(BackendState.map("nickname", "U" + i, "avatar", "", "invite_gold_parent", 500,
                    "invite_diamond_parent", 10, "invite_parent_at", 1700000000 + i));
        }
        app.invent.ui.InviteViewModel viewModel = new app.invent.ui.InviteViewModel(MyApplication.getInstance());
        viewModel.loadInvitePage(1, 10);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(10, viewModel.items.size());

        viewModel.loadMoreCommand.execute();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(12, viewModel.items.size());
        assertEquals("U11", viewModel.items.get(11).getItemField().get().getNickname());
        // The empty event stays false while a page still brought items.
        assertEquals(false, viewModel.getEvents().getEmptyEvent().getValue());

        viewModel.loadMoreCommand.execute();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(12, viewModel.items.size());
        // A page with no items leaves the list at 12 and sets the empty event to true.
        assertEquals(true, viewModel.getEvents().getEmptyEvent().getValue());

        // pull to refresh starts again at page 1
        viewModel.refreshCommand.execute();
        shadowOf(Looper.getMainLooper()).idle();
        // Refresh replaces rather than appends, so the list drops back to the 10 items of page 1.
        assertEquals(10, viewModel.items.size());
    }
}
