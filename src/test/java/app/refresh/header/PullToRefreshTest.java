/*
 * Opens the coin-history screen over a local backend holding twelve award records and drives its
 * refresh layout with synthetic touch drags. A downward drag refreshes the first page, an upward
 * drag at the end of the list asks for the next page, and the tests read the adapter count and the
 * header's ring view to follow each step.
 */
package app.refresh.header;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qr.quizking.base.MyApplication;
import com.qr.quizking.ui.personal.coin_detail.CoinDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ads.UserSession;
import app.databinding.RefreshListBinding;
import app.BackendLogin;
import backend.BackendServer;
import backend.BackendState;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/** The coin history list in the refresh layout, with the header the application registers. */
@RunWith(RobolectricTestRunner.class)
public class PullToRefreshTest {
    private BackendServer backend;
    private BackendState.User user;
    private SmartRefreshLayout layout;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        backend = BackendServer.start(BackendServer.DEFAULT_PORT);
        MyApplication.getInstance().initialized = true;
        user = BackendLogin.signIn(backend, "pull-to-refresh");
        // Twelve records of 10 gold, more than a page of ten, so the second page holds two.
        for (int i = 0; i < 12; i++) user.award(10, 0, "Quiz reward " + i, 0);
        CoinDetailActivity activity = Robolectric.buildActivity(CoinDetailActivity.class).setup().get();
        layout = ((RefreshListBinding) activity.binding).refreshLayout;
        list = ((RefreshListBinding) activity.binding).recyclerView;
        shadowOf(getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        backend.stop();
        RxJavaPlugins.reset();
        UserSession.getInstance().clear();
    }

    /** A finger from y=150 moved by dy in ten steps, then lifted. */
    private void drag(float dy) {
        // All events share the down time t and their event times step by 10 ms; a drag of 600
        // passes y = 210, 270 … 750 and lifts at 750.
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 150, 0));
        for (int i = 1; i <= 10; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, 100, 150 + dy * i / 10, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, 100, 150 + dy, 0));
    }

    @Test
    public void pullRefreshesTheListWithTheHeaderShownUntilTheReplyEndsIt() {
        // A thirteenth, newest record added before the pull; the refreshed first page must start
        // with it.
        user.award(10, 0, "Sign-in reward", 0);
        drag(600);
        CompactRefreshHeader header = (CompactRefreshHeader) layout.mRefreshHeader;
        assertEquals(View.VISIBLE, header.ringView.getVisibility());
        // A second of looper time lets the refresh reply arrive and the layout finish, after which
        // the ring's scale is back to 0.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(10, list.getAdapter().getItemCount());
        ViewGroup row = (ViewGroup) list.getLayoutManager().findViewByPosition(0);
        assertEquals("Sign-in reward", ((TextView) row.getChildAt(0)).getText().toString());
        assertEquals(0f, header.ringView.getScaleX(), 0f);
    }

    @Test
    public void theEndOfTheListLoadsTheNextPageThenNoMore() {
        // Scrolling well past the end loads the second page: 10 + 2 = 12 rows.
        list.scrollBy(0, 10_000);
        shadowOf(getMainLooper()).idle();
        assertEquals(12, list.getAdapter().getItemCount());

        // an empty third page ends the list: a pull at its end then asks for nothing more
        drag(-300);
        shadowOf(getMainLooper()).idle();
        // Twenty new records would fill further pages if a request were sent, so the unchanged
        // count shows that none was.
        for (int i = 0; i < 20; i++) user.award(10, 0, "Later reward " + i, 0);
        drag(-300);
        shadowOf(getMainLooper()).idle();
        assertEquals(12, list.getAdapter().getItemCount());
    }
}
