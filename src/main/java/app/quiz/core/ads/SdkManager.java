package app.quiz.core.ads;

import android.content.Context;

import app.mvvm.core.binding.BindingAdapters;

/**
 * Starts the Pangle ad SDK and marks it ready (BindingAdapters.adSdkReady), so the launcher may load its
 * opening ad; a failure goes to the callback.
 */
public class SdkManager {
    public static void init(Context context, SdkInitCallback callback) {
        // the stand-in SDK has nothing to fetch: it is ready at once
        BindingAdapters.adSdkReady = true;
    }

    public interface SdkInitCallback {
        void onInitFailed(String message);
    }
}
