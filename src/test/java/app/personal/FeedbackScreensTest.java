/*
 * Drives the feedback form and detail activities against a local backend, with a user signed in
 * through BackendLogin. fill builds the form, types content and contact, taps submit and drains
 * the main looper. The tests then read the backend user's stored feedback, whether the activity is
 * finishing, and the latest toast. The detail test takes a stored feedback's id and passes it to
 * the detail screen as an intent extra.
 */
package app.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.qr.quizking.R;
import com.qr.quizking.base.MyApplication;
import com.qr.quizking.ui.personal.feedback.FeedbackActivity;
import com.qr.quizking.ui.personal.feedback.detail.FeedbackDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import app.BackendLogin;
import app.ads.UserSession;
import app.databinding.FeedbackDetailBinding;
import backend.BackendServer;
import backend.BackendState;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/** The feedback form, its refusal of an empty field, and the detail page with the reply. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackScreensTest {
    private BackendServer backend;
    private BackendState.User user;

    @Before
    public void setUp() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        backend = BackendServer.start(BackendServer.DEFAULT_PORT);
        MyApplication.getInstance().initialized = true;
        user = BackendLogin.signIn(backend, "feedback-screens");
    }

    @After
    public void tearDown() {
        backend.stop();
        RxJavaPlugins.reset();
        // Clears the session so the signed-in user does not carry into other tests.
        UserSession.getInstance().clear();
    }

    private FeedbackActivity fill(String content, String contact) {
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        activity.binding.contentEdit.setText(content);
        activity.binding.contactEdit.setText(contact);
        // The click sends the request, which completes inside the call on trampoline; the idle
        // then delivers the response and the screen's reaction.
        activity.binding.submitButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void submittedFeedbackIsStoredConfirmedAndClosesTheForm() {
        FeedbackActivity activity = fill("The wheel froze", "ann@example.com");
        assertEquals(1, user.feedback.size());
        assertTrue(activity.isFinishing());
        // The counter shows the typed length over 2000, here "15/2000" for the 15-character
        // content.
        assertEquals("The wheel froze".length() + "/2000", activity.binding.counterText.getText().toString());
    }

    @Test
    public void emptyContactIsRefusedWithTheScreensMessage() {
        // A contact made only of a space is treated as empty, so nothing reaches the backend and
        // the form stays open.
        FeedbackActivity activity = fill("The wheel froze", " ");
        assertEquals(0, user.feedback.size());
        assertFalse(activity.isFinishing());
        assertEquals(activity.getString(R.string.feedback_empty_tips), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void detailShowsTheTextAndTheReply() {
        fill("The wheel froze", "ann@example.com");
        Map<String, Object> stored = user.feedback.get(0);
        // Going through Number accepts whichever numeric type the backend's map holds for the id.
        long id = ((Number) stored.get("id")).longValue();
        Intent intent = new Intent(MyApplication.getInstance(), FeedbackDetailActivity.class).putExtra("feedbackId", id);
        FeedbackDetailActivity detail = Robolectric.buildActivity(FeedbackDetailActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // executePendingBindings pushes data-binding updates now, so the text views hold the
        // loaded values before they are read.
        FeedbackDetailBinding binding = (FeedbackDetailBinding) detail.binding;
        binding.executePendingBindings();
        assertEquals("The wheel froze", binding.contentText.getText().toString());
        // The backend returns a non-empty reply for stored feedback, and the detail screen makes
        // it visible.
        assertEquals(View.VISIBLE, binding.replyText.getVisibility());
        assertFalse(binding.replyText.getText().toString().isEmpty());
    }
}
