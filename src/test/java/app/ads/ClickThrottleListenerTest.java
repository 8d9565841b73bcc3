/*
 * Checks that ClickThrottleListener with a 200 ms interval passes the first click, drops one that
 * follows at once, and passes a click again once 250 ms have passed.
 */
package app.ads;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Clicks closer together than the interval are swallowed. */
@RunWith(RobolectricTestRunner.class)
public class ClickThrottleListenerTest {
    @Test
    public void secondClickWithinTheIntervalIsSwallowed() throws Exception {
        // A one-element array lets the lambda increment a captured counter.
        int[] clicks = {0};
        View view = new View(RuntimeEnvironment.getApplication());
        ClickThrottleListener listener = new ClickThrottleListener(v -> clicks[0]++, 200);
        listener.onClick(view);
        listener.onClick(view);
        assertEquals(1, clicks[0]);
        // A real sleep longer than the 200 ms interval; the test relies on the listener measuring
        // wall-clock time.
        Thread.sleep(250);
        listener.onClick(view);
        assertEquals(2, clicks[0]);
    }
}
