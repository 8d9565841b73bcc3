/*
 * Sends the user to get a newer version. When the user's update switch is 1 it opens the upgrade
 * link from the user data in a viewer; otherwise it opens the store details page through the
 * dialog's chosen market package.
 */
package app.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.ads.UserSession;
import kotlin.jvm.internal.Intrinsics;
import toast.ToastUtil;

public final class UpdateLinkClickListener implements View.OnClickListener {

    public final UpgradeDialog dialog;

    public UpdateLinkClickListener(UpgradeDialog upgradeDialog) {
        this.dialog = upgradeDialog;
    }

    @Override
    public final void onClick(View view) {
        UpgradeDialog upgradeDialog = this.dialog;
        Intrinsics.checkNotNullParameter(upgradeDialog, "this$0");
        if (UserSession.getInstance().getUser().getUpdateSwitch() == 1) {
            // Without an attached activity either branch just returns without feedback.
            Context activity = upgradeDialog.getActivity();
            if (activity != null) {
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(UserSession.getInstance().getUser().getVersionUpgradeDesc2())));
                return;
            }
            return;
        }
        Context activity2 = upgradeDialog.getActivity();
        if (activity2 == null) {
            return;
        }
        Intrinsics.checkNotNullParameter(activity2, "context");
        try {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.qr.quizking"));
            // Pins the store app package, so only that store can answer the market link.
            intent.setPackage(upgradeDialog.marketPackage);
            // NEW_TASK lets the store activity start in its own task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // If no matching store app exists, startActivity throws, and the catch below tells
            // the user.
            activity2.startActivity(intent);
        } catch (Exception e2) {
            ToastUtil.show("Unable to open the app store");
        }
    }
}
