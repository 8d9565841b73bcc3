/*
 * Ends the bind web screen and hands the given uuid back to the caller. It puts the value under
 * KEY_UUID in a result intent, sets the result code to -1 (Activity.RESULT_OK) and finishes. The
 * result is set before finish so that the caller receives it.
 */
package app.viewmodel;

import android.app.Activity;
import android.content.Intent;

import com.qr.quizking.ui.web.BindWebActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BindWebResultRunnable implements Runnable {
    public final String uuid;
    public final BindWebActivity activity;

    public BindWebResultRunnable(String uuid, BindWebActivity activity) {
        this.uuid = uuid;
        this.activity = activity;
    }

    @Override
    public final void run() {
        String str = this.uuid;
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intent intent = new Intent();
        intent.putExtra("KEY_UUID", str);
        activity.setResult(-1, intent);
        activity.finish();
    }
}
