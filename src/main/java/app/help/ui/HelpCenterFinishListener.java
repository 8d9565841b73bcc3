/*
 * Click handler that closes the help center screen it was built with. The clicked view is ignored,
 * so one instance can serve any close or back control.
 */
package app.help.ui;

import android.app.Activity;
import android.view.View;

import com.qr.quizking.ui.personal.help_center.HelpCenterActivity;

import kotlin.jvm.internal.Intrinsics;

public final class HelpCenterFinishListener implements View.OnClickListener {

    public final HelpCenterActivity activity;

    public HelpCenterFinishListener(HelpCenterActivity helpCenterActivity) {
        this.activity = helpCenterActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }
}
