package app.ui.dialog;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.databinding.ShareBinding;
import n.v.c.k_2;

/**
 * Like the app-specific share listeners but with no target package, so the chooser lists every app
 * that accepts plain text. Text and URL are joined with no separator.
 */
public final class ShareChooserClickListener implements View.OnClickListener {

    public final ShareDialog dialog;

    public ShareChooserClickListener(ShareDialog shareDialog) {
        this.dialog = shareDialog;
    }

    @Override
    public final void onClick(View view) {
        ShareDialog shareDialog = this.dialog;
        int defaultValue = ShareDialog.DEFAULT_VALUE;
        k_2.f(shareDialog, "this$0");
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        StringBuilder sb = new StringBuilder();
        sb.append((Object) ((ShareBinding) shareDialog.b_3).shareText.getText());
        String str = shareDialog.shareUrl;
        if (str == null) {
            k_2.o("url");
            throw null;
        }
        sb.append(str);
        intent.putExtra("android.intent.extra.TEXT", sb.toString());
        // Nothing launches once the dialog is detached. The dialog stays open either way.
        Activity activity = shareDialog.getActivity();
        if (activity != null) {
            activity.startActivity(Intent.createChooser(intent, ""));
        }
    }
}
