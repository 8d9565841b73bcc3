package app.apk;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.AsyncTask;

/**
 * Clears the clipboard once its invite code has been read, so it is sent only once.
 */
public class ClipboardInviteTask extends AsyncTask<Void, Void, Void> {
    private final ClipboardManager clipboardManager;

    public ClipboardInviteTask(ClipboardManager clipboardManager) {
        this.clipboardManager = clipboardManager;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        clipboardManager.setPrimaryClip(ClipData.newPlainText(null, ""));
        return null;
    }
}
