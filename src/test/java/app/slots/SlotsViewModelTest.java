/*
 * Checks that the slot prize record list pages and refreshes against the backend. An empty history
 * shows the empty view. Ten spins requested through SlotsViewModel then give ten records. A
 * load-more after them reports no more pages, and a second refresh replaces the list rather than
 * adding to it.
 */
package app.slots;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.qr.quizking.R;
import com.qr.quizking.base.MyApplication;
import com.qr.quizking.bean.SlotPrideBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.view.View;

import app.GameBackendTest;
import app.ads.UserSession;
import app.quiz.ui.dialog.diamond.SlotRecordViewModel;

@RunWith(RobolectricTestRunner.class)
public class SlotsViewModelTest extends GameBackendTest {

    @Test
    public void recordsPageAndRefreshReplacesAfterLoadMore() {
        SlotRecordViewModel records = new SlotRecordViewModel(MyApplication.getInstance());
        records.getRefreshCommand().execute();
        // The asserts read the view model only after idle(), once the refresh's results have been
        // delivered.
        idle();
        assertEquals(View.VISIBLE, records.getEmptyVisibility().get());
        assertEquals(0, records.getItems().size());

        SlotsViewModel slots = new SlotsViewModel(MyApplication.getInstance());
        for (int i = 0; i < 10; i++) {
            slots.request(slots.getSlotsApi().getSlotPride(), R.id.slots_pride);
        }
        idle();
        records.getRefreshCommand().execute();
        idle();
        assertEquals(10, records.getItems().size());
        records.getLoadMoreCommand().execute();
        idle();
        assertEquals(Boolean.TRUE, records.getEvents().getNoMoreEvent().getValue());
        records.getRefreshCommand().execute();
        idle();
        // Ten again, not twenty: the refresh after the load-more replaced the items instead of
        // appending the same page a second time.
        assertEquals(10, records.getItems().size());
    }
}
