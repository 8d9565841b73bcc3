/*
 * Opens the system share chooser with plain text made of the dialog's share text followed directly
 * by its url, with no separator between them.
 */
package app.ui.dialog;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.databinding.ShareBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ShareChooserClickListener implements View.OnClickListener {

    public final ShareDialog dialog;

    public ShareChooserClickListener(ShareDialog shareDialog) {
        this.dialog = shareDialog;
    }

    @Override
    public final void onClick(View view) {
        ShareDialog shareDialog = this.dialog;
        Intrinsics.checkNotNullParameter(shareDialog, "this$0");
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        StringBuilder sb = new StringBuilder();
        sb.append(shareDialog.binding.shareText.getText());
        String str = shareDialog.url;
        // url must be assigned before the click; if it is still null this throws and no share
        // starts.
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("url");
            throw null;
        }
        sb.append(str);
        intent.putExtra("android.intent.extra.TEXT", sb.toString());
        Activity activity = shareDialog.getActivity();
        // A fragment no longer attached to an activity has none, and then nothing is launched.
        if (activity != null) {
            activity.startActivity(Intent.createChooser(intent, ""));
        }
    }
}
