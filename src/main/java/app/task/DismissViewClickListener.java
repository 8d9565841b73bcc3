package app.task;

import android.view.View;

import runtime.support.ref.ObjectHolder;

/**
 * Hides the view stored in the holder when clicked.
 */
public final class DismissViewClickListener implements View.OnClickListener {
    public final ObjectHolder view;

    public DismissViewClickListener(ObjectHolder holder) {
        this.view = holder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // holder.value must hold a View by click time. 8 is View.GONE, so the view also gives up
        // its layout space.
        ObjectHolder holder = this.view;
        ((View) holder.value).setVisibility(8);
    }
}
