/*
 * Shared click listener that does nothing. A view given this listener takes the click with no
 * resulting action.
 */
package app.slots;

import android.view.View;


public final class SlotsEmptyClickListener implements View.OnClickListener {
    public static final SlotsEmptyClickListener INSTANCE = new SlotsEmptyClickListener();

    @Override
    public final void onClick(View view) {
    }
}
