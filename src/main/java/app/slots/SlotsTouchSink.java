/*
 * Shared touch listener that consumes every event by returning true, so the view's own touch
 * handling never runs.
 */
package app.slots;

import android.view.MotionEvent;
import android.view.View;


public final class SlotsTouchSink implements View.OnTouchListener {
    public static final SlotsTouchSink INSTANCE = new SlotsTouchSink();

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return true;
    }
}
