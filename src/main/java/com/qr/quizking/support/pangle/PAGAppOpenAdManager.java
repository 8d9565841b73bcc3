/*
 * Registers itself for every activity's lifecycle when built, so currentActivity holds the
 * activity most recently created, started or resumed. fetchAd loads one opening ad and stores it
 * with its load time in public fields for the showing side to read. A later successful load
 * replaces the stored ad; a failed one keeps the previous ad and its time.
 */
package com.qr.quizking.support.pangle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAd;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdLoadListener;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenRequest;

/**
 * Loads Pangle's opening ad and keeps it with its load time; tracks the activity in front, on
 * which the launcher shows it.
 */
public class PAGAppOpenAdManager implements Application.ActivityLifecycleCallbacks {
    private static final String TAG = "PAGAppOpenAdManager";
    private static final String PLACEMENT_ID = "YOUR_PANGLE_OPEN_AD_ID";

    /** True while an opening ad is on screen. */
    public static boolean isShowingAd = false;

    public PAGAppOpenAd appOpenAd;
    /**
     * Holds the milliseconds since the epoch of the last successful load, and 0 until one
     * succeeds. Comparing it with the current time gives the stored ad's age.
     */
    public long loadTime = 0L;
    public Activity currentActivity;

    public PAGAppOpenAdManager(Application application) {
        // Only lifecycle events after this registration are seen. MyApplication builds the manager
        // in onCreate, which runs before any activity.
        application.registerActivityLifecycleCallbacks(this);
    }

    /** Loads an ad; the callback (may be null) hears whether it loaded. */
    public void fetchAd(LoadCallback callback) {
        PAGAppOpenAd.loadAd(PLACEMENT_ID, new PAGAppOpenRequest(), new PAGAppOpenAdLoadListener() {
            @Override
            public void onAdLoaded(PAGAppOpenAd ad) {
                appOpenAd = ad;
                loadTime = System.currentTimeMillis();
                if (callback != null) {
                    callback.onLoadSucceeded();
                }
            }

            @Override
            public void onError(int code, String message) {
                Log.d(TAG, "load failed: " + code + " " + message);
                if (callback != null) {
                    callback.onLoadFailed();
                }
            }
        });
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Only the tracked activity is cleared, so destroying one in the background leaves the
        // front one in place. Pause and stop change nothing, so the field can name a stopped
        // activity.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    public interface LoadCallback {
        void onLoadSucceeded();

        void onLoadFailed();
    }

    public interface ShowCallback {
        void onAdShow();

        void onAdClose();
    }
}
