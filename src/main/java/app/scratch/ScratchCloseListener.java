/*
 * Click listener that closes the scratch screen by finishing ScratchActivity; the clicked view is
 * not used.
 */
package app.scratch;

import android.view.View;

import com.qr.quizking.ui.task.scratch.ScratchActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ScratchCloseListener implements View.OnClickListener {

    public final ScratchActivity activity;

    public ScratchCloseListener(ScratchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ScratchActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }
}
