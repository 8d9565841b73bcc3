/*
 * Loads an AppLovin MAX banner into a container supplied by the caller. The banner is sized to the
 * screen width and to the adaptive banner height. loadAdView builds the MaxAdView, attaches a
 * BannerListener, replaces the container's children with the view and starts the load. The
 * listener makes the container visible once the ad loads, and forwards display, click and
 * load-failure events to the BaseBannerAd hooks. Hidden, display-failure, expand and collapse
 * events are ignored.
 */
package ads.applovin

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.ad.scene.BannerManager
import app.ad.callback.BaseBannerAd
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.applovin.sdk.AppLovinSdkUtils

class BannerAd : BaseBannerAd() {

    override fun loadAdView(
        activity: FragmentActivity,
        type: BannerManager.BannerType,
        code: String,
        ViewContainer: ViewGroup,
        scenceType: String,
        position: Int
    ) {
        super.loadAdView(activity, type, code, ViewContainer, scenceType, position)

        // sourceId is read only after the super call has run.
        val adView = MaxAdView(sourceId, activity)
        adView.setListener(BannerListener(ViewContainer, this))

        val widthPx = activity.resources?.displayMetrics?.widthPixels //获取屏幕的宽
        //获取自动适应的banner高
        val heightDp = MaxAdFormat.BANNER.getAdaptiveSize(activity).height
        // getAdaptiveSize returns dp, but layout params take pixels, so the height is converted
        // here.
        val heightPx = AppLovinSdkUtils.dpToPx(activity, heightDp)

        adView.layoutParams = FrameLayout.LayoutParams(widthPx!!, heightPx)
        adView.setExtraParameter("adaptive_banner", "true")

        adView.setBackgroundColor(Color.parseColor("#ffffff"))
        // Clearing the container first means a repeated call replaces the previous banner instead
        // of stacking a second one.
        ViewContainer.removeAllViews()
        ViewContainer.addView(adView)
        adView.loadAd()
    }

    class BannerListener(val group: ViewGroup, val banner: BannerAd) : MaxAdViewAdListener {
        override fun onAdLoaded(ad: MaxAd?) {
            // Nothing in this class sets the container back to hidden.
            group.visibility = View.VISIBLE
        }

        override fun onAdDisplayed(ad: MaxAd?) {
            banner.onAdShow()
        }

        override fun onAdHidden(ad: MaxAd?) {
        }

        override fun onAdClicked(ad: MaxAd?) {
            banner.onAdClick()
        }

        override fun onAdLoadFailed(adUnitId: String?, error: MaxError?) {
            // A null error turns into the string "null" for the code and a null message.
            banner.onLoadError(
                error?.code.toString(),
                error?.message
            )
        }

        override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError?) {
        }

        override fun onAdExpanded(ad: MaxAd?) {
        }

        override fun onAdCollapsed(ad: MaxAd?) {
        }
    }
}
