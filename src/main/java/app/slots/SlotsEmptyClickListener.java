package app.slots;

import android.view.View;

import com.qr.quizking.ui.task.slots.SuperSlotsActivity;

/**
 * Click listener that does nothing. Attaching it still makes the view clickable, so clicks stop
 * here.
 */
public final class SlotsEmptyClickListener implements View.OnClickListener {
    public static final SlotsEmptyClickListener INSTANCE = new SlotsEmptyClickListener();

    @Override
    public final void onClick(View view) {
        int none = SuperSlotsActivity.NONE;
    }
}
