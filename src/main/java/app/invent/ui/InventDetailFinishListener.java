/*
 * Click handler that closes the invite detail screen it was built with. The clicked view is
 * ignored, so one instance can serve any close or back control there.
 */
package app.invent.ui;

import android.app.Activity;
import android.view.View;

import com.qr.quizking.ui.personal.invent_detail.InventDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class InventDetailFinishListener implements View.OnClickListener {

    public final InventDetailActivity activity;

    public InventDetailFinishListener(InventDetailActivity inventDetailActivity) {
        this.activity = inventDetailActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }
}
