/*
 * Logs a fixed onInitFail line under the SDKInitStatus tag when SDK initialization fails; the
 * message it is given is not included in the log.
 */
package app.init;

import android.util.Log;

import app.quiz.core.ads.SdkManager;

import com.qr.quizking.base.MyApplication;

public class SdkInitFailListener implements SdkManager.SdkInitCallback {
    public SdkInitFailListener(MyApplication myApplication) {
    }

    @Override
    public void onInitFailed(String message) {
        Log.e("SDKInitStatus", "onInitFail");
    }
}
