/*
 * Shares the dialog's text and url through the com.twitter.android app when it is installed;
 * otherwise it shows a toast asking the user to install it. Installation is tested by looking up
 * the package info, and only a successful lookup sets the flag that leads to building the send
 * intent.
 */
package app.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import com.qr.quizking.R;
import app.databinding.ShareBinding;
import toast.ToastUtil;
import kotlin.jvm.internal.Intrinsics;

public final class ShareTwitterClickListener implements View.OnClickListener {

    public final ShareDialog dialog;

    public ShareTwitterClickListener(ShareDialog shareDialog) {
        this.dialog = shareDialog;
    }

    @Override
    public final void onClick(View view) {
        ShareDialog shareDialog = this.dialog;
        Intrinsics.checkNotNullParameter(shareDialog, "this$0");
        boolean installed = false;
        // A detached fragment has no activity, so installed stays false and the install toast is
        // shown even if the app is present.
        Context context = shareDialog.getActivity();
        if (context != null) {
            PackageManager packageManager = context.getPackageManager();
            boolean found = false;
            try {
                Intrinsics.checkNotNull("com.twitter.android");
                // Throws NameNotFoundException when the package is absent, which leaves found
                // false.
                packageManager.getPackageInfo("com.twitter.android", 1);
                found = true;
            } catch (PackageManager.NameNotFoundException unused) {
            }
            if (found) {
                installed = true;
            }
        }
        if (installed) {
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("text/plain");
            StringBuilder sb = new StringBuilder();
            sb.append(shareDialog.binding.shareText.getText());
            String str = shareDialog.url;
            if (str == null) {
                Intrinsics.throwUninitializedPropertyAccessException("url");
                throw null;
            }
            sb.append(str);
            intent.putExtra("android.intent.extra.TEXT", sb.toString());
            // Restricting the intent to the package means the chooser lists only that app's share
            // targets.
            intent.setPackage("com.twitter.android");
            Activity activity2 = shareDialog.getActivity();
            if (activity2 != null) {
                activity2.startActivity(Intent.createChooser(intent, ""));
                return;
            }
            return;
        }
        ToastUtil.show(shareDialog.getString(R.string.install_twitter));
    }
}
