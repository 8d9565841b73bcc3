/*
 * Exercises TaskViewModel against the backend. The @Before step counts ten answers for the user,
 * builds the view model and loads the list, so each test starts with the task list in place. The
 * tests claim the quiz task, have an unfinished scratch claim refused before a finished offerwall
 * claim pays, pad a short list with the mini-game row, and send a valid and then an unknown invite
 * code.
 */
package app.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.qr.quizking.R;
import com.qr.quizking.base.MyApplication;
import com.qr.quizking.bean.TaskBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.GameBackendTest;
import app.ads.UserSession;
import backend.BackendState;

/** The task tab's view model against the stand-in backend: the list and claiming a task. */
@RunWith(RobolectricTestRunner.class)
public class TaskViewModelTest extends GameBackendTest {
    private TaskViewModel viewModel;

    @Before
    public void loadTheList() {
        // Ten answers are counted before the list loads; the quiz claim below pays with this count
        // in place.
        user.count("answers", 10);
        viewModel = new TaskViewModel(MyApplication.getInstance());
        viewModel.refresh();
        idle();
    }

    @Test
    public void claimingTheQuizTaskCreditsItsGold() {
        int gold = UserSession.getInstance().getUser().getGold();
        // as TaskStatusObserver sends a type 1 claim
        viewModel.showTaskStatus(viewModel.getNewTaskApi().getHomeTask(), R.id.lUpdate_home);
        idle();
        assertNotNull(viewModel.getEvents().getPrideEvent().getValue());
        // The quiz task pays 200 gold, and the backend records the claim under task type 1 in
        // tasksClaimed.
        assertEquals(gold + 200, UserSession.getInstance().getUser().getGold());
        assertEquals(Boolean.TRUE, user.tasksClaimed.get(1));
    }

    @Test
    public void offerwallClaimUsesItsOwnRequestIdAndAnUnfinishedTaskIsRefused() {
        // as TaskStatusObserver sends a type 3 claim: not finished, so no reward
        viewModel.showTaskStatus(viewModel.getNewTaskApi().getScratchTask(), R.id.lUpdate_home);
        idle();
        // A refused claim posts no prize event and shows the backend's message as a toast.
        assertNull(viewModel.getEvents().getPrideEvent().getValue());
        assertEquals("Task not finished", ShadowToast.getTextOfLatestToast());

        // One offer counted on the backend finishes the offerwall task, so its claim can pay.
        user.count("offers", 1);
        int gold = UserSession.getInstance().getUser().getGold();
        // type 10, status 2
        viewModel.showTaskStatus(viewModel.getNewTaskApi().getOfferwallTask(), R.id.lUpdate_task);
        idle();
        // The offerwall claim pays 300 gold, shown in the prize event and added to the session
        // balance.
        assertEquals(300, viewModel.getEvents().getPrideEvent().getValue().getAwardGold());
        assertEquals(gold + 300, UserSession.getInstance().getUser().getGold());
    }

    @Test
    public void aListOfFewerThanThreeTasksEndsWithTheMiniGameRow() {
        TaskBean list = new TaskBean();
        list.getContent().add(new TaskBean.Content());
        list.getContent().add(new TaskBean.Content());
        // The two-row list is fed straight to handleEvent under the list-fetch id, with no request
        // made; the view model appends the mini-game row, view type 1, as the third item.
        viewModel.handleEvent(R.id.task_fetch_list, list, null, null);
        assertEquals(3, viewModel.getTaskItems().size());
        assertEquals(1, viewModel.getTaskItems().get(2).getContent().get().getViewType());
    }

    @Test
    public void inviteCodeIsSentAndTheListReloads() {
        BackendState.User inviter = backend.state().create();
        // Cleared so the row count below shows the list was reloaded after the code was accepted,
        // not left over from @Before.
        viewModel.getTaskItems().clear();
        // as TaskFragment.onTextEntered sends the code typed in EditInventDialog
        viewModel.navigate(viewModel.getNewTaskApi().getTaskDetail("\"" + inviter.homeId + "\""),
                R.id.action_taskFragment_to_inventDialog);
        idle();
        assertEquals("success", ShadowToast.getTextOfLatestToast());
        // The backend now holds the inviter's homeId as this user's inviterId.
        assertEquals(inviter.homeId, user.inviterId);
        // TASKS.length + 1 rows: the backend's tasks plus the mini-game row.
        assertEquals(BackendState.TASKS.length + 1, viewModel.getTaskItems().size());

        // A code matching no user is refused with its own message; like the valid one, it is sent
        // wrapped in double quotes.
        viewModel.navigate(viewModel.getNewTaskApi().getTaskDetail("\"abc\""), R.id.action_taskFragment_to_inventDialog);
        idle();
        assertEquals("Invalid invite code", ShadowToast.getTextOfLatestToast());
    }
}
