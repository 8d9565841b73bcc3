/*
 * Loads an AppLovin MAX native ad into a container and picks one of two layouts by scene name. It
 * ties the loader's lifetime to the window attachment of the ad view. setup registers a revenue
 * hook that stores cpmStr and reports a Revenue event, attaches a NativeListener, builds the view
 * binder and loads into a fresh MaxNativeAdView. On load, the listener puts the ad view in the
 * container. It then either destroys the ad and loader at once or defers that until the view
 * detaches. Clicks in the ViewTasksAD scene also trigger clickNativeAd once.
 */
package ads.applovin

import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentActivity
import app.ad.scene.AdSceneManager
import app.ad.callback.NativeAdCallback
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import com.qr.quizking.R

class NativeAd2 : NativeAdCallback() {
    lateinit var container: ViewGroup
    override fun setup(
        activity: FragmentActivity?,
        type: AdSceneManager.SceneType,
        codeId: String,
        ViewContainer: ViewGroup,
        scence: String
    ) {
        super.setup(activity, type, codeId, ViewContainer, scence)
        this.container = ViewContainer
        val nativeAdLoader = MaxNativeAdLoader(codeId, activity)
        nativeAdLoader.setRevenueListener(object : MaxAdRevenueListener {
            override fun onAdRevenuePaid(ad: MaxAd?) {
                logger.debug("onAdRevenuePaid ${ad?.revenue}, $ad")
                // revenue is nullable, so a missing ad stores the string "null" in cpmStr.
                val cpm = ad?.revenue.toString()
                logger.log("Native upEcpmData")
                this@NativeAd2.cpmStr = cpm
                reportEvent(AdEventType.Revenue)
            }
        })
        nativeAdLoader.setNativeAdListener(
            NativeListener(
                ViewContainer,
                this,
                codeId,
                nativeAdLoader,
                type
            )
        )
        //        customize your view、
        val binder = if (scence == "SlotFeeds" || scence == "MyFeeds" || scence == "TurntableFeeds") {
            // The scenes SlotFeeds, MyFeeds and TurntableFeeds use the feed layout, which also
            // binds a body text view.
            MaxNativeAdViewBinder.Builder(R.layout.ad_applovin_feed_native)
                .setTitleTextViewId(R.id.ad_title)
                .setBodyTextViewId(R.id.ad_body)
                .setIconImageViewId(R.id.ad_app_icon)
                .setMediaContentViewGroupId(R.id.applovin_native_media)
                .setCallToActionButtonId(R.id.ad_call_to_action)
                .build()
        } else {
            // Any other scene value gets the content layout, which binds no body text id.
            MaxNativeAdViewBinder.Builder(R.layout.ad_applovin_native_content)
                .setTitleTextViewId(R.id.ad_title)
                .setIconImageViewId(R.id.ad_app_icon)
                .setMediaContentViewGroupId(R.id.applovin_native_media)
                .setCallToActionButtonId(R.id.ad_call_to_action)
                .build()
        }

        // The loader renders into this view, and the filled view comes back in onNativeAdLoaded.
        val maxNativeAdView = MaxNativeAdView(binder, activity)

        nativeAdLoader.loadAd(maxNativeAdView)

    }

    class NativeListener(
        val container: ViewGroup,
        val nativeAd: NativeAd2,
        val codeId: String?,
        val loader: MaxNativeAdLoader,
        val type: AdSceneManager.SceneType
    ) :
        MaxNativeAdListener() {
        override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {
            container.visibility = View.VISIBLE
            Log.d(
                "AdCallback",
                this.toString() + "AppLovin 信息流聚合广告类型 :" + ad.adUnitId + "---" + ad.networkName + "---" + ad.networkPlacement + "----" + ad.placement
            )
            nativeAd.logger.debug("ApplovinNativeAD onNativeAdLoaded${nativeAdView?.bodyTextView?.text}")
            // Limits the body text to two lines when the layout has a body view.
            nativeAdView?.bodyTextView?.setLines(2)
            // Replaces whatever the container held before with the new ad view.
            container.removeAllViews()
            container.addView(nativeAdView)
            nativeAdView?.let {
                // If the view is not attached to a window right after addView, the ad and loader
                // are destroyed at once. Otherwise destruction waits until the view detaches.
                if (!ViewCompat.isAttachedToWindow(it)) {
                    loader.destroy(ad)
                    loader.destroy()
                } else {
                    it.addOnAttachStateChangeListener(ViewDetachListener(it, loader, ad))
                }
            }
            // The only construction, in setup, passes a non-null codeId, so onStartPlay runs on
            // every load there.
            codeId?.let {
                nativeAd.onStartPlay()
            }
        }

        /**
         * Each setup creates a new listener, so clickNativeAd fires at most once per loaded ad.
         * For example, three clicks in ViewTasksAD give three onAdClick calls but one
         * clickNativeAd call.
         */
        private var firstClickPending = true;

        override fun onNativeAdClicked(ad: MaxAd) {
            codeId?.let {
                nativeAd.onAdClick()
            }
            nativeAd.logger.warn("onNativeAdClicked $ad")
            // Scenes other than ViewTasksAD only report onAdClick.
            if (type == AdSceneManager.SceneType.ViewTasksAD && firstClickPending) {
                nativeAd.clickNativeAd()
                firstClickPending = false
            }
        }

        override fun onNativeAdLoadFailed(adUnitId: String?, error: MaxError?) {
            codeId?.let {
                // Unlike the other ad types, the message is converted to a string here, so a
                // missing error passes "null" for both the code and the message.
                nativeAd.onLoadError(
                    error?.code.toString(),
                    error?.message.toString()
                )
            }
            nativeAd.logger.error("onNativeAdLoadFailed $error")
        }

        /**
         * Holds the view, loader and ad so it can release them when the view leaves the window.
         */
        class ViewDetachListener(
            private val attachedView: View, val loader: MaxNativeAdLoader,
            val ad: MaxAd
        ) :
            View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(view: View) {}
            override fun onViewDetachedFromWindow(view: View) {
                // Removing itself first means the release runs once, even if the view is attached
                // and detached again.
                attachedView.removeOnAttachStateChangeListener(this)
                // The ad is destroyed before the loader, in the same order as the immediate path
                // in onNativeAdLoaded.
                loader.destroy(ad)
                loader.destroy()
            }
        }
    }
}
