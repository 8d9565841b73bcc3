/*
 * Click handler that closes the sign screen it was built with. The clicked view is ignored, so one
 * instance can serve any close or back control.
 */
package app.sign;

import android.app.Activity;
import android.view.View;

import com.qr.quizking.ui.sign.SignActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SignFinishListener implements View.OnClickListener {

    public final SignActivity activity;

    public SignFinishListener(SignActivity signActivity) {
        this.activity = signActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }
}
