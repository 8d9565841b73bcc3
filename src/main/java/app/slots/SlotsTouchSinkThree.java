/*
 * Shared touch listener that returns true for every event, which stops the view's own touch
 * handling and any click on it.
 */
package app.slots;

import android.view.MotionEvent;
import android.view.View;


public final class SlotsTouchSinkThree implements View.OnTouchListener {
    public static final SlotsTouchSinkThree INSTANCE = new SlotsTouchSinkThree();

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return true;
    }
}
