/*
 * Click handler for the launcher's skip control: it hides the root frame and then starts the
 * activity's data initialisation. INVISIBLE keeps the frame's space in the layout, unlike GONE.
 */
package app.launcher;

import android.view.View;

import com.qr.quizking.ui.launcher.LauncherActivity;

import app.databinding.BaseFrameBinding;

import kotlin.jvm.internal.Intrinsics;

public final class LauncherSkipListener implements View.OnClickListener {
    public final LauncherActivity activity;

    public LauncherSkipListener(LauncherActivity launcherActivity) {
        this.activity = launcherActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LauncherActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.binding.rootFrame.setVisibility(View.INVISIBLE);
        activity.initData();
    }
}
