/*
 * Covers the feedback flow at view-model level, with no activity built. The form's view model
 * submits, and the list's view model refreshes and exposes one item. An item click publishes the
 * id to open, and the detail view model loads that id. Each step drains the main looper so results
 * land in LiveData and observable fields before the asserts.
 */
package app.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.qr.quizking.base.MyApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.BackendLogin;
import app.feedback.FeedbackViewModel;
import app.feedback.detail.FeedbackDetailViewModel;
import app.feedback.list.FeedListViewModel;
import backend.BackendServer;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/** Sending feedback, then finding it in the list and opening its reply. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        backend = BackendServer.start(BackendServer.DEFAULT_PORT);
        BackendLogin.signIn(backend, "feedback-device");
    }

    @After
    public void tearDown() {
        backend.stop();
        RxJavaPlugins.reset();
    }

    private boolean submit(String content) {
        FeedbackViewModel viewModel = new FeedbackViewModel(MyApplication.getInstance());
        // A one-element array lets the lambda set the flag, since captured locals must be
        // effectively final.
        boolean[] finished = {false};
        // observeForever needs no lifecycle owner, and any value on the submit result counts as
        // completion.
        viewModel.getEvents().getSubmitResult().observeForever(o -> finished[0] = true);
        viewModel.submit(content, "ann@example.com");
        shadowOf(Looper.getMainLooper()).idle();
        return finished[0];
    }

    @Test
    public void submittedFeedbackIsListedWithItsReply() {
        assertTrue(submit("The wheel froze"));

        FeedListViewModel list = new FeedListViewModel(MyApplication.getInstance());
        list.refreshCommand.execute();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list.items.size());

        list.items.get(0).clickCommand.execute();
        // The click command opens nothing itself; it sets the open-detail event, whose value is
        // the feedback id.
        long id = list.getEvents().getOpenDetail().getValue();
        FeedbackDetailViewModel detail = new FeedbackDetailViewModel(MyApplication.getInstance());
        detail.loadFeedbackDetail(id);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("The wheel froze", detail.getFeedback().get().getContent());
        // The reply visibility is held as an int, and 0 equals View.VISIBLE.
        assertEquals(0, detail.getReplyVisible().get());
    }
}
