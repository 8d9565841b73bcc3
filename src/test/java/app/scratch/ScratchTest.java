/*
 * Scratches a standalone ScratchView with synthetic touches and checks that only scratching past
 * its completion percentage sends the scratch request, whose reply updates the card and the
 * session gold. The view's completion listener is the link between the widget and the view model.
 */
package app.scratch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.qr.quizking.R;
import com.qr.quizking.base.MyApplication;
import com.qr.quizking.bean.ScratchBean;
import com.qr.quizking.widget.ScratchView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.GameBackendTest;
import app.ads.UserSession;

/**
 * Native graphics mode gives the view real bitmap drawing for the erase strokes.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScratchTest extends GameBackendTest {

    /** One finger stroke across the card, left to right, at each given height. */
    private static void stroke(View view, float... ys) {
        // Each height adds a pass from x=0 to x=200; ys 0, 50, 100, 150, 200 make five passes 50
        // apart, overlapped by the 100 px eraser.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, ys[0], 0));
        for (float y : ys) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 0, y, 0));
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 200, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 200, ys[ys.length - 1], 0));
    }

    @Test
    public void scratchPastThresholdSendsScratchRequest() {
        ScratchViewModel viewModel = new ScratchViewModel(MyApplication.getInstance());
        viewModel.loadCard();
        idle();
        int cardIndex = viewModel.getEvents().getCardLive().getValue().getCardNum();

        ScratchView scratchView = new ScratchView(MyApplication.getInstance());
        scratchView.layout(0, 0, 200, 200);
        // Completion at 85 percent, with a 100 px eraser on a 200 × 200 view.
        scratchView.setMaxPercent(85);
        scratchView.setEraserSize(100f);
        scratchView.setEraseStatusListener(new ScratchView.EraseStatusListener() {
            @Override
            public void onEraseStart() {
            }

            @Override
            public void onProgress(int percent) {
            }

            @Override
            public void onCompleted(View view) {
                viewModel.launch(viewModel.getCardApi().scratchCard(cardIndex), R.id.card_scratch);
            }
        });

        // A single pass at y=50 is expected to stay under 85 percent, so no request is sent and
        // the card update stays null.
        stroke(scratchView, 50);
        idle();
        assertNull(viewModel.getEvents().getCardUpdate().getValue());

        stroke(scratchView, 0, 50, 100, 150, 200);
        idle();
        ScratchBean result = viewModel.getEvents().getCardUpdate().getValue();
        assertTrue(result.getAward_gold() > 0);
        assertEquals(9, result.getProgress_min());
        // The reply's gold exceeds the session gold by exactly the awarded amount.
        assertEquals(result.getGold(), UserSession.getInstance().getUser().getGold() + result.getAward_gold());
    }
}
