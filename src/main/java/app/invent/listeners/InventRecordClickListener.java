/*
 * Click handler that shows a ShareDialog hosted by the held activity's support fragment manager.
 */
package app.invent.listeners;

import android.view.View;

import com.qr.quizking.ui.invent.InventActivity;

import app.ui.dialog.ShareDialog;

public final class InventRecordClickListener implements View.OnClickListener {

    public final InventActivity activity;

    public InventRecordClickListener(InventActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        InventActivity activity = this.activity;
        // A new dialog instance is built on each click, so no dialog state carries over between
        // taps.
        new ShareDialog().show(activity.getSupportFragmentManager());
    }
}
