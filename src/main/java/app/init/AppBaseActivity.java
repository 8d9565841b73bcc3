/*
 * Base activity that pins text scaling to the default and keeps the application's activity stack
 * in step with activity lifetimes. getResources replaces any non-default font scale with 1, and
 * onConfigurationChanged reapplies that and re-adapts the screen. redirectToLauncher restarts at
 * LauncherActivity when the application reports it is not initialized. Each instance is added to
 * activityStack in onCreate and removed in onDestroy.
 */
package app.init;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.mvvm.core.base.BaseActivity;
import app.mvvm.core.base.BaseViewModel;
import app.quiz.core.util.ScreenUtils;

import com.qr.quizking.base.MyApplication;
import com.qr.quizking.ui.launcher.LauncherActivity;

/** BaseActivity + MyApplication + activityStack */
public abstract class AppBaseActivity<V extends ViewDataBinding, VM extends BaseViewModel>
        extends BaseActivity<V, VM> {

    /**
     * 重新获取Resources对象方法,注意调用：this.getResources();
     *
     * @return Resources
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        // 字体大小固定逻辑
        if (resources != null) {
            Configuration config = resources.getConfiguration();
            // Once the scale is reset, these metrics get scaledDensity equal to density: density
            // 3.0 with font scale 1.3 gives 3.0 instead of 3.9.
            DisplayMetrics dm = resources.getDisplayMetrics();
            // 字体大小固定逻辑
            if (config != null && config.fontScale != 1.0f) {
                //此处为设置默认字体大小为1
                config.fontScale = 1.0f;
                // Resources from this context carry font scale 1, so sp sizes ignore the user's
                // font setting; if no context comes back, the original resources are returned.
                Context cfgContext = createConfigurationContext(config);
                if (cfgContext != null) {
                    resources = cfgContext.getResources();
                }
                //设置shiPixels都为1，系统默认1
                dm.scaledDensity = dm.density * config.fontScale;
            }
        }
        return resources;
    }

    @Override
    public void redirectToLauncher() {
        if (!MyApplication.getInstance().initialized) {
            // 应用未初始化，回到启动页并清空任务栈
            Intent intent = new Intent(this, LauncherActivity.class);
            // NEW_TASK together with CLEAR_TASK discards every activity in the current task, so
            // the launcher starts fresh and Back cannot return here.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        } else {
            ScreenUtils.adapt(this);
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.fontScale != 1) {
            getResources();
            //字体大小固定
        }
        ScreenUtils.adapt(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Added after super.onCreate and removed after super.onDestroy, so the stack holds this
        // activity from its creation until its destruction.
        MyApplication.getInstance().activityStack.add(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MyApplication.getInstance().activityStack.remove(this);
    }

}
