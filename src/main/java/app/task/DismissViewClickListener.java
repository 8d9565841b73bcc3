package app.task;

import android.view.View;

/**
 * Hides the given view when clicked.
 */
public final class DismissViewClickListener implements View.OnClickListener {
    public final View view;

    public DismissViewClickListener(View holder) {
        this.view = holder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // GONE, so the view also gives up its layout space.
        this.view.setVisibility(View.GONE);
    }
}
