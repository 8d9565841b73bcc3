/*
 * Shares the dialog's text and url through the com.whatsapp app if the package lookup succeeds,
 * and otherwise shows a toast asking for it to be installed. The text is the share text with the
 * url appended directly, and the send goes through a chooser limited to that package.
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

public final class ShareWhatsAppClickListener implements View.OnClickListener {

    public final ShareDialog dialog;

    public ShareWhatsAppClickListener(ShareDialog shareDialog) {
        this.dialog = shareDialog;
    }

    @Override
    public final void onClick(View view) {
        ShareDialog shareDialog = this.dialog;
        Intrinsics.checkNotNullParameter(shareDialog, "this$0");
        boolean installed = false;
        // Without an attached activity the lookup is skipped, installed stays false and the
        // install toast appears.
        Context context = shareDialog.getActivity();
        if (context != null) {
            PackageManager packageManager = context.getPackageManager();
            boolean found = false;
            try {
                Intrinsics.checkNotNull("com.whatsapp");
                // Only the absence of the package, signalled by NameNotFoundException, keeps found
                // false.
                packageManager.getPackageInfo("com.whatsapp", 1);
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
            // An unset url throws here, so no intent is started and no toast is shown.
            if (str == null) {
                Intrinsics.throwUninitializedPropertyAccessException("url");
                throw null;
            }
            sb.append(str);
            intent.putExtra("android.intent.extra.TEXT", sb.toString());
            intent.setPackage("com.whatsapp");
            Activity activity2 = shareDialog.getActivity();
            if (activity2 != null) {
                activity2.startActivity(Intent.createChooser(intent, ""));
                return;
            }
            return;
        }
        ToastUtil.show(shareDialog.getString(R.string.install_whatsApp));
    }
}
