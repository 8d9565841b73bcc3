/*
 * Reacts to the outcome of the app-open ad load on the launcher screen. On success it shows the
 * held ad, unless that ad is more than a day old or another ad is already showing; if no ad is
 * held, it fetches one. On a load failure, or when a shown ad closes, it marks the ad step
 * finished and asks the activity to start the main screen if ready.
 */
package app.launcher

import android.util.Log
import app.ads.pangle.AppOpenAdInteractionListener
import com.qr.quizking.base.MyApplication
import com.qr.quizking.support.pangle.PAGAppOpenAdManager
import com.qr.quizking.ui.launcher.LauncherActivity

class LaunchAdCallback(
    private val activity: LauncherActivity,
    private val application: MyApplication
) : PAGAppOpenAdManager.LoadCallback {

    override fun onLoadSucceeded() {
        activity.logger.log("PAGAppOpenAdManager loadedSuccess")

        val showListener = AdShowListener(activity)
        val manager = application.appOpenAdManager
        // a loaded ad is treated as expired after one day
        if (manager.loadTime > 0L && System.currentTimeMillis() - manager.loadTime > 86400000L) {
            Log.d("PAGAppOpenAdManager", "Advertising material has expired")
        } else if (!PAGAppOpenAdManager.isShowingAd) {
            if (manager.appOpenAd != null) {
                Log.d("PAGAppOpenAdManager", "Will show ad.")
                manager.appOpenAd!!.setAdInteractionListener(AppOpenAdInteractionListener(manager, showListener))
                manager.appOpenAd!!.show(manager.currentActivity)
                // The reference is cleared after show(), so the same ad object cannot be shown a
                // second time.
                manager.appOpenAd = null
            } else {
                Log.d("PAGAppOpenAdManager", "No ad to show. to fetchAd")
                manager.fetchAd(null)
            }
        } else {
            Log.d(
                "PAGAppOpenAdManager",
                "There is currently an ad display or The current scene does not want to show the open screen"
            )
        }
    }

    override fun onLoadFailed() {
        activity.adFinished = true
        activity.logger.log("PAGAppOpenAdManager loadedFail")
        activity.startMainActivityIfReady()
    }

    class AdShowListener(private val activity: LauncherActivity) : PAGAppOpenAdManager.ShowCallback {
        override fun onAdShow() {
            // Removing pending messages with what 1, which LauncherHandler treats as the timeout,
            // means that once the ad is visible only onAdClose ends the ad step.
            if (activity.timeoutHandler != null) {
                activity.timeoutHandler!!.removeMessages(1)
            }
        }

        override fun onAdClose() {
            activity.adFinished = true
            activity.startMainActivityIfReady()
        }
    }
}
