/*
 * Click handler that ends the held MonopolyActivity by calling finish, leaving the rest of closing
 * the screen to the activity lifecycle.
 */
package app.monopoly.listeners;

import android.view.View;

import com.qr.quizking.ui.home.monopoly.MonopolyActivity;

public final class ActivityCloseListener implements View.OnClickListener {

    public final MonopolyActivity activity;

    public ActivityCloseListener(MonopolyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MonopolyActivity activity = this.activity;
        activity.finish();
    }
}
