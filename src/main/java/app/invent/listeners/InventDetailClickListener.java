/*
 * Click handler that opens InventDetailActivity on top of the activity it holds. It builds an
 * explicit Intent that uses that same activity as its context and passes no extras.
 */
package app.invent.listeners;

import android.content.Intent;
import android.view.View;

import com.qr.quizking.ui.invent.InventActivity;
import com.qr.quizking.ui.personal.invent_detail.InventDetailActivity;

public final class InventDetailClickListener implements View.OnClickListener {

    public final InventActivity activity;

    public InventDetailClickListener(InventActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        InventActivity activity = this.activity;
        activity.startActivity(new Intent(activity, InventDetailActivity.class));
    }
}
