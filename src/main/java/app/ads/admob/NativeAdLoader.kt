/*
 * Requests one AdMob native ad and hands its rendering to a NativeAdRenderer bound to the given
 * container. As with banners, nothing loads while the user's google_block_at time is still in the
 * future. The AdListener maps SDK events onto the NativeAdCallback base: clicks go to onAdClick,
 * closes to a Close event, failures to onLoadError and impressions to onStartPlay. A successful
 * load makes the container visible.
 */
package app.ads.admob

import android.os.Process
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.ad.callback.NativeAdCallback
import app.ad.scene.AdSceneManager
import app.ads.UserSession
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.firebase.crashlytics.FirebaseCrashlytics

//信息流广告
class NativeAdLoader : NativeAdCallback() {
    /**
     * Shared by every listener this instance creates, and never reset in this class, so clicks
     * across repeated setup calls add up.
     */
    var clickCount = 0;

    override fun setup(activity: FragmentActivity?, type: AdSceneManager.SceneType, codeId: String, group: ViewGroup, scence: String) {
        super.setup(activity, type, codeId, group, scence)

        //仍在封禁期内时不加载广告
        val blockTime = (UserSession.instance.user.google_block_at * 1000).toLong()
        // This is the same block-window test as the banner: a negative difference means the block
        // time has not passed yet.
        val deltaMinutes = (System.currentTimeMillis() - blockTime)
        val firstTime = deltaMinutes < 0
        if (firstTime) {
            logger.log("uuuu " + firstTime + ", " + System.currentTimeMillis())
            return
        }

        val builder: AdLoader.Builder = AdLoader.Builder(activity, codeId)
                .forNativeAd(NativeAdRenderer(group))
                .withAdListener(object : AdListener() {
                    override fun onAdClicked() {
                        super.onAdClicked()
                        onAdClick()

                        // The tenth click is recorded as a non-fatal Crashlytics exception, and
                        // then the app's own process is killed.
                        if (++clickCount >= 10) {
                            FirebaseCrashlytics.getInstance().recordException(Exception("GG native click overflow"))
                            Process.killProcess(Process.myPid())
                        }

                    }

                    override fun onAdClosed() {
                        super.onAdClosed()
                        Log.d(tag, "$sourceLabel --> Native adClose")
                        reportEvent(NativeAdCallback.AdEventType.Close)
                    }

                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        if (codeId != null) {
                            (onLoadError(adError.code.toString(), adError.message))
                        }

                    }

                    override fun onAdImpression() {
                        super.onAdImpression()
                        onStartPlay();
                    }

                    override fun onAdLoaded() {
                        super.onAdLoaded()
                        // setup itself never changes the container's visibility; only this
                        // successful load shows it.
                        group.setVisibility(View.VISIBLE)
                    }

                })

        val adLoader = builder.build()
        // Each setup call builds a new loader and listener and makes a single request.
        adLoader.loadAd(AdRequest.Builder().build())
    }


}
