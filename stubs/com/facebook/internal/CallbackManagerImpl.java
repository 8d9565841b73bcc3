// Stands in for the Facebook SDK (com.facebook.android:facebook-core), not on Maven Central:
// callbacks registered per request code on this manager, or app-wide.
package com.facebook.internal;

import android.content.Intent;

import com.facebook.CallbackManager;

import java.util.HashMap;
import java.util.Map;

public final class CallbackManagerImpl implements CallbackManager {
    private static final Map<Integer, Callback> staticCallbacks = new HashMap<>();
    private final Map<Integer, Callback> callbacks = new HashMap<>();

    public interface Callback {
        boolean onActivityResult(int resultCode, Intent data);
    }

    public enum RequestCodeOffset {
        Login, Share;

        public int toRequestCode() {
            // Fixed here: Login gives 0xface and Share 0xface + 1; the Facebook SDK adds the
            // ordinal to its settable request code offset, which is 0xface by default.
            return 0xface + ordinal();
        }
    }

    public static synchronized void registerStaticCallback(int requestCode, Callback callback) {
        staticCallbacks.put(requestCode, callback);
    }

    public void registerCallback(int requestCode, Callback callback) {
        callbacks.put(requestCode, callback);
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        Callback callback = callbacks.get(requestCode);
        if (callback != null) return callback.onActivityResult(resultCode, data);
        synchronized (CallbackManagerImpl.class) {
            callback = staticCallbacks.get(requestCode);
        }
        return callback != null && callback.onActivityResult(resultCode, data);
    }
}
