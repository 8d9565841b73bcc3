/*
 * Robolectric tests for the web-ad task screens, run against the game backend that GameBackendTest
 * provides. The list test checks that every backend task reaches both the view model and the
 * RecyclerView adapter, then that a tap starts AdWebViewActivity with that task's extras. The
 * page() helper starts AdWebViewActivity directly from a hand-built intent. The two leaving tests
 * then move its startTime back, so pressing back sees a short or a long stay without waiting.
 */
package com.qr.quizking.ui.task.ad_web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.qr.quizking.base.MyApplication;
import com.qr.quizking.ui.task.ad_web.detail.AdWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.GameBackendTest;
import app.ads.UserSession;
import app.quiz.ui.dialog.reward.RewardDialogFragment;
import app.ui.dialog.WebAdTaskNotCompleteDialog;
import backend.BackendState;

/** J9 (ads): the web-ad list opens a task page; leaving it early warns, leaving after the time pays. */
@RunWith(RobolectricTestRunner.class)
public class WebAdPagesTest extends GameBackendTest {

    @Test
    public void theListShowsTheTasksAndATapOpensThePage() {
        MyApplication.getInstance().initialized = true;
        WebAdListActivity list = Robolectric.buildActivity(WebAdListActivity.class).setup().get();
        idle();
        assertEquals(BackendState.AD_WEB_TASKS.length, list.getViewModel().getItems().size());
        // the task list is the screen's last view
        android.view.ViewGroup root = (android.view.ViewGroup) list.binding.getRoot();
        // The list is found by position, so another view placed after the RecyclerView in the
        // layout would break this cast.
        RecyclerView recycler = (RecyclerView) root.getChildAt(root.getChildCount() - 1);
        assertEquals(BackendState.AD_WEB_TASKS.length, recycler.getAdapter().getItemCount());

        list.getViewModel().getItems().get(0).clickCommand.execute();
        Intent started = shadowOf(list).getNextStartedActivity();
        assertEquals(AdWebViewActivity.class.getName(), started.getComponent().getClassName());
        // In the backend's getAdList reply, the task's third column is sent as "seconds"; the tap
        // must pass it on as the "abcSS" extra.
        assertEquals(BackendState.AD_WEB_TASKS[0][2], started.getIntExtra("abcSS", -1));
        // The {gaid} placeholder must already be replaced by the time the page opens.
        assertTrue(!started.getStringExtra("KEY_URL").contains("{gaid}"));
    }

    private AdWebViewActivity page() {
        MyApplication.getInstance().initialized = true;
        // The page stays 10 s ("abcSS") and names a 50 gold reward; the leaving tests measure
        // against these two values.
        Intent intent = new Intent(MyApplication.getInstance(), AdWebViewActivity.class)
                .putExtra("KEY_URL", "http://127.0.0.1:18080/adweb/page?id=1").putExtra("abcSS", 10)
                .putExtra("id", 1).putExtra("gold", 50).putExtra("status", 0);
        AdWebViewActivity activity = Robolectric.buildActivity(AdWebViewActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    @Test
    public void leavingEarlyShowsTheNotFinishedDialog() {
        AdWebViewActivity activity = page();
        // Moving startTime back 3 s gives an elapsed time below the 10 s in the intent, so back
        // should warn rather than pay.
        activity.startTime = System.currentTimeMillis() - 3000;
        activity.onBackPressed();
        idle();
        assertTrue(count(activity, WebAdTaskNotCompleteDialog.class) > 0);
        // Retrying from the warning dialog closes the page.
        activity.onRetry();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void leavingAfterTheTimePaysAndShowsTheReward() {
        AdWebViewActivity activity = page();
        int gold = UserSession.getInstance().getUser().getGold();
        // 20 s elapsed is past the 10 s required, so back should pay.
        activity.startTime = System.currentTimeMillis() - 20000;
        activity.onBackPressed();
        idle();
        assertTrue(count(activity, RewardDialogFragment.class) > 0);
        // The balance must grow by exactly the 50 gold this task pays.
        assertEquals(gold + 50, UserSession.getInstance().getUser().getGold());
    }
}
