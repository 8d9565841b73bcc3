package app.quiz.ui.dialog.diamond;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.qr.quizking.base.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.GameBackendTest;
import app.api.SlotsApi;
import base.network.retrofit.RetrofitHolder;

/** The slot-machine records: a pull-to-refresh after loading more starts the list over. */
@RunWith(RobolectricTestRunner.class)
public class SlotRecordViewModelTest extends GameBackendTest {

    @Test
    public void refreshAfterLoadMoreReplacesRows() {
        SlotsApi api = RetrofitHolder.getInstance().getRetrofit().create(SlotsApi.class);
        for (int i = 0; i < 3; i++) api.getSlotPride().blockingFirst();
        SlotRecordViewModel viewModel = new SlotRecordViewModel(MyApplication.getInstance());
        viewModel.loadRecords(1, 10);
        idle();
        assertEquals(3, viewModel.getItems().size());

        viewModel.getLoadMoreCommand().execute();
        idle();
        assertTrue(viewModel.getEvents().getNoMoreEvent().getValue());

        viewModel.getRefreshCommand().execute();
        idle();
        assertEquals(3, viewModel.getItems().size());
    }
}
