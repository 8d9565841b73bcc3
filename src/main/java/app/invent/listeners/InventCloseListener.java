/*
 * Click handler that closes the activity it was built with by calling finish on it, with no other
 * effect.
 */
package app.invent.listeners;

import android.view.View;

import com.qr.quizking.ui.invent.InventActivity;

public final class InventCloseListener implements View.OnClickListener {

  public final InventActivity activity;

  public InventCloseListener(InventActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    InventActivity activity = this.activity;
    activity.finish();
  }
}
