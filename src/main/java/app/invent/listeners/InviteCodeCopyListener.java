/*
 * Click handler that copies the held activity's lastClickTime value to the clipboard as text,
 * through ClipboardHelper.
 */
package app.invent.listeners;

import android.view.View;

import com.qr.quizking.ui.invent.InventActivity;

import app.apk.ClipboardHelper;

public final class InviteCodeCopyListener implements View.OnClickListener {

    public final InventActivity activity;

    public InviteCodeCopyListener(InventActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        InventActivity activity = this.activity;
        // InviteCodeObserver stores the bean's home id in lastClickTime, and String.valueOf turns
        // that value into the copied text.
        ClipboardHelper.INSTANCE.copyToClipboard(String.valueOf(activity.lastClickTime));
    }
}
