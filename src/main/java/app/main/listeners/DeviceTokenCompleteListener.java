/*
 * Completion callback for a Task that yields a push token. On failure it logs the exception
 * through the view model's error reporter. On success it sends the token under the key
 * device_token through the report API, tagging the request with report_device_token.
 */
package app.main.listeners;

import com.qr.quizking.R;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.ads.Logger;
import app.api.ReportApi;

import java.util.HashMap;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/*
* 获取推送 token 完成后上报到服务端
*/
public final class DeviceTokenCompleteListener implements OnCompleteListener<String> {
    public final PushViewModel viewModel;

    public DeviceTokenCompleteListener(PushViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onComplete(Task<String> task) {
        PushViewModel viewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(task, "task");
        if (!task.isSuccessful()) {
            Logger errorReporter = viewModel.errorReporter;
            Throwable exception = task.getException();
            Objects.requireNonNull(errorReporter);
            String stackTraceString = Log.getStackTraceString(exception);
            // Falls back to the localized message only when an exception exists but its stack
            // trace string is empty; with a null exception, the empty trace string is logged
            // instead.
            if (exception != null && TextUtils.isEmpty(stackTraceString)) {
                errorReporter.logError(exception.getLocalizedMessage());
                return;
            }
            errorReporter.logError(stackTraceString);
            return;
        }
        String str = task.getResult();
        Objects.requireNonNull(viewModel.errorReporter);
        HashMap<String, Object> hashMap = new HashMap<>();
        // String.valueOf turns a null result into the text "null" rather than failing.
        hashMap.put("device_token", String.valueOf(str));
        Object value = viewModel.getReportApi();
        Intrinsics.checkNotNullExpressionValue(value, "<get-reportApi>(...)");
        viewModel.request(((ReportApi) value).report(hashMap), R.id.report_device_token);
    }
}
