/*
 * Copies the share text plus the url to the clipboard and then closes the share dialog.
 */
package app.ui.dialog;

import android.view.View;

import app.apk.ClipboardHelper;
import app.databinding.ShareBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ShareCopyClickListener implements View.OnClickListener {

    public final ShareDialog dialog;

    public ShareCopyClickListener(ShareDialog shareDialog) {
        this.dialog = shareDialog;
    }

    @Override
    public final void onClick(View view) {
        ShareDialog shareDialog = this.dialog;
        Intrinsics.checkNotNullParameter(shareDialog, "this$0");
        ClipboardHelper clipboardHelper = ClipboardHelper.INSTANCE;
        StringBuilder sb = new StringBuilder();
        // Joined with no separator, so any space must already end the share text.
        sb.append(shareDialog.binding.shareText.getText());
        String str = shareDialog.url;
        // An unset url throws here, before anything is copied or the dialog is closed.
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("url");
            throw null;
        }
        sb.append(str);
        clipboardHelper.copyToClipboard(sb.toString());
        shareDialog.dismiss();
    }
}
