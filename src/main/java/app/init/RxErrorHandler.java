/*
 * RxJava Consumer that logs each value it receives, cast to Throwable, under the RxJavaPlugins
 * tag; a non-Throwable value would throw ClassCastException.
 */
package app.init;

import android.util.Log;

import com.qr.quizking.base.MyApplication;

public class RxErrorHandler implements io.reactivex.functions.Consumer {
    public RxErrorHandler(MyApplication myApplication) {
    }

    @Override
    public void accept(Object throwable) throws Exception {
        Log.e("RxJavaPlugins", "ErrorHandler: ", (Throwable) throwable);
    }
}
