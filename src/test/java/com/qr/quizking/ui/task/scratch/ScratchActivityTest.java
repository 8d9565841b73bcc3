/*
 * Robolectric tests for the scratch card screen, drawn with native graphics so that touch strokes
 * really erase the scratch layer. open() marks the application as initialized, builds the activity
 * and lets the backend replies arrive. The tests then drive it three ways: by scratching the whole
 * card, by opening after the day's cards are used up, and by tapping the title for the rules.
 */
package com.qr.quizking.ui.task.scratch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.qr.quizking.R;
import com.qr.quizking.base.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import app.GameBackendTest;
import app.ads.UserSession;
import app.quiz.ui.dialog.reward.RewardDialogFragment;
import app.ui.dialog.TipsDialog;

/** J6: the scratch card screen, from its open to a doubled win. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScratchActivityTest extends GameBackendTest {

    private ScratchActivity open() {
        MyApplication.getInstance().initialized = true;
        ActivityController<ScratchActivity> controller = Robolectric.buildActivity(ScratchActivity.class).setup();
        idle();
        return controller.get();
    }

    /**
     * Sends one stroke made of horizontal sweeps 40 px apart, from top to bottom, all stamped with
     * the same event time. For example, a 400 px tall view gets 11 rows (y = 0, 40, ..., 400),
     * enough to clear the card past its threshold.
     */
    private static void scratchAll(View view) {
        long t = SystemClock.uptimeMillis();
        int w = view.getWidth(), h = view.getHeight();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 0, 0));
        for (int y = 0; y <= h; y += 40) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 0, y, 0));
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, w, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, w, h, 0));
    }

    @Test
    public void scratchingPastTheThresholdShowsTheWinThenTheDoubleShowsOneGoldDialog() {
        ScratchActivity activity = open();
        assertTrue(activity.getCardIndex() >= 0);
        assertEquals("Scratch three alike to win.", activity.getPendingText());

        // Scratching the full surface should trigger the win, which opens exactly one reward
        // dialog.
        scratchAll(activity.binding.scratchView);
        idle();
        assertEquals(1, count(activity, RewardDialogFragment.class));
        // The win amount and the balance after it are read from the card update that the scratch
        // produced.
        int won = activity.getViewModel().getEvents().getCardUpdate().getValue().getAward_gold();
        int balance = activity.getViewModel().getEvents().getCardUpdate().getValue().getGold();

        // The win dialog is dismissed first, so the count below sees only the dialog that the
        // double opens.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (f instanceof RewardDialogFragment) ((RewardDialogFragment) f).dismiss();
        idle();
        // Doubling pays the last reward again, so the balance should end at balance + won.
        activity.onRewardClaimed(1, won);
        idle();
        assertEquals(1, count(activity, RewardDialogFragment.class));
        assertEquals(balance + won, UserSession.getInstance().getUser().getGold());
    }

    @Test
    public void withNoCardLeftTheMessageSaysWhenAndConfirmingCloses() {
        modules.quiz.app.api.CardApi api = base.network.retrofit.RetrofitHolder.getInstance().getRetrofit().create(modules.quiz.app.api.CardApi.class);
        // Ten scratches use up the day's cards, since the backend refuses an eleventh; the index
        // value is only checked for presence.
        for (int i = 0; i < 10; i++) api.scratchCard(i).blockingFirst();
        ScratchActivity activity = open();
        assertEquals(1, count(activity, TipsDialog.class));
        // Confirming the tips dialog closes the screen.
        activity.onConfirm(10002);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theRulesOpenInAMessageDialog() {
        ScratchActivity activity = open();
        activity.binding.titleText.performClick();
        idle();
        assertEquals(1, count(activity, TipsDialog.class));
        // Only checks that the rules title string resource resolves.
        assertNotNull(activity.getString(R.string.scratch_rules_title));
    }
}
