/*
 * Click handler that closes the slots screen by finishing the activity it was built with. It holds
 * that activity reference for as long as the listener lives.
 */
package app.slots;

import android.view.View;

import com.qr.quizking.ui.task.slots.SuperSlotsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SlotsCloseListener implements View.OnClickListener {
    public final SuperSlotsActivity activity;

    public SlotsCloseListener(SuperSlotsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SuperSlotsActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }
}
