/*
 * Launch callback that keeps the launcher activity and application it was constructed with; its
 * body overrides no callback methods and only stores these two references.
 */
package app.launcher;

import com.qr.quizking.base.MyApplication;
import com.qr.quizking.ui.launcher.LauncherActivity;

import app.ads.callback.LaunchCallback;

public final class LauncherBinding implements LaunchCallback {
    public final LauncherActivity activity;
    public final MyApplication application;

    public LauncherBinding(LauncherActivity launcherActivity, MyApplication myApplication) {
        this.activity = launcherActivity;
        this.application = myApplication;
    }
}
