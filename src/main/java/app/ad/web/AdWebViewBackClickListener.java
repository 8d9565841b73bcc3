/*
 * Handles the back button on the ad web view. It first steps back through the WebView history;
 * otherwise, for an unfinished task (taskStatus 0) with a recorded start time, it checks the
 * elapsed time; in every other case it closes the activity.
 */
package app.ad.web;

import android.view.View;

import com.qr.quizking.ui.task.ad_web.detail.AdWebViewActivity;

import app.databinding.AdWebviewBinding;
import app.ui.dialog.WebAdTaskNotCompleteDialog;

import kotlin.jvm.internal.Intrinsics;

public final class AdWebViewBackClickListener implements View.OnClickListener {

    public final AdWebViewActivity activity;

    public AdWebViewBackClickListener(AdWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        AdWebViewActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (activity.binding.webView.canGoBack()) {
            activity.binding.webView.goBack();
        } else if (activity.binding.webView.canGoBack()) {
            activity.binding.webView.goBack();
        } else if (activity.taskStatus == 0 && activity.startTime != 0) {
            // Complete the task once the required time has passed, otherwise warn the user
            activity.endTime = System.currentTimeMillis();
            // Whole seconds are truncated by integer division, so 30900 ms gives 30.
            long offset = (activity.endTime - activity.startTime) / 1000;
            int requiredSeconds = activity.requiredSeconds;
            // The test is strictly greater: with 30 required seconds, an offset of 30 still shows
            // the dialog and 31 loads the task.
            if (offset > requiredSeconds) {
                activity.viewModel.loadAdTask(activity.taskId);
            } else {
                // The elapsed seconds are narrowed to int for the dialog.
                WebAdTaskNotCompleteDialog.newInstance(requiredSeconds, activity.rewardAmount, (int) offset).show(activity.getSupportFragmentManager());
            }
        } else {
            activity.finish();
        }
    }
}
