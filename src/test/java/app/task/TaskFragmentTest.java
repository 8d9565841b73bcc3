package app.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.ironsource.sdk.controller.ControllerActivity;
import com.qr.quizking.R;
import com.qr.quizking.base.MyApplication;
import com.qr.quizking.bean.TaskBean;
import com.qr.quizking.ui.task.scratch.ScratchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.GameBackendTest;
import backend.BackendState;

/** The task tab: the list loads, "go" leads to the row's screen, and the offerwall's open event closes its loading dialog. */
@RunWith(RobolectricTestRunner.class)
public class TaskFragmentTest extends GameBackendTest {

    private static TaskBean.Content row(TaskFragment fragment, int type) {
        for (TaskItemViewModel item : fragment.viewModel.getTaskItems()) {
            TaskBean.Content content = item.getContent().get();
            if (content.getType() == type) return content;
        }
        throw new AssertionError("no row of type " + type);
    }

    @Test
    public void goLeadsToTheRowsScreenAndTheOfferwallOpens() {
        MyApplication.getInstance().initialized = true;
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TaskFragment fragment = new TaskFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        assertEquals(BackendState.TASKS.length + 1, fragment.viewModel.getTaskItems().size());
        assertEquals(7, fragment.viewModel.getSignItems().size());

        // a row tap posts its content (CoinBalanceUpdater); the scratch row's "go" opens the scratch card
        fragment.viewModel.getEvents().getContentEvent().setValue(row(fragment, 3));
        assertEquals(ScratchActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        // the offerwall row: a loading dialog until the offerwall reports it opened
        fragment.viewModel.getEvents().getContentEvent().setValue(row(fragment, 10));
        assertTrue(fragment.presenter.isShowing());
        idle();
        assertFalse(fragment.presenter.isShowing());

        // ironSource's own screen gets the overlay; its close button hides it
        Activity offerwall = Robolectric.buildActivity(ControllerActivity.class).setup().get();
        ViewGroup content = offerwall.findViewById(android.R.id.content);
        View overlay = content.getChildAt(content.getChildCount() - 1);
        overlay.findViewById(R.id.close_dialog).performClick();
        assertEquals(View.GONE, overlay.getVisibility());
    }
}
