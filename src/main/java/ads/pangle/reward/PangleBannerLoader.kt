/*
 * Loads a Pangle banner into a container supplied by the caller. The container is emptied before
 * the request. On success the banner view replaces its contents and gets two listeners: one
 * reports show and click to this loader and hides the container on dismiss, the other destroys the
 * ad on detach. On error the failure is reported through onLoadError and the container is emptied
 * again.
 */
package ads.pangle.reward

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.ad.scene.BannerManager.BannerType
import app.ad.callback.BaseBannerAd
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadListener
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize

class PangleBannerLoader : BaseBannerAd() {

    override fun loadAdView(
        activity: FragmentActivity,
        type: BannerType,
        code: String,
        ViewContainer: ViewGroup,
        scenceType: String,
        position: Int
    ) {
        super.loadAdView(activity, type, code, ViewContainer, scenceType, position)
        ViewContainer.removeAllViews() //移除旧的广告
        val widthPixels = activity!!.resources.displayMetrics.widthPixels
        // The width is the screen width in pixels and the height is fixed at 50, so a
        // 1080-pixel-wide screen requests 1080 by 50. The request uses sourceId, not the code
        // argument.
        val request = PAGBannerRequest(PAGBannerSize(widthPixels, 50))
        PAGBannerAd.loadAd(
            sourceId,
            request,
            object : PAGBannerAdLoadListener {
                override fun onAdLoaded(ad: PAGBannerAd?) {
                    logger.log("pangle onAdLoaded $ad")
                    ad?.apply {
                        setAdInteractionListener(
                            BannerInteractionListener(this@PangleBannerLoader, ViewContainer)
                        )
                        ViewContainer.visibility = View.VISIBLE
                        // The container is cleared again so it holds only this banner, even if
                        // views were added while the load was pending.
                        ViewContainer.removeAllViews()
                        ViewContainer.addView(bannerView)
                        // The banner is destroyed once its view leaves the window. A view that is
                        // not attached yet gets that detach event after it is attached.
                        bannerView?.addOnAttachStateChangeListener(
                            BannerDetachListener(bannerView, this@PangleBannerLoader, this)
                        )
                    }
                }

                override fun onError(code: Int, message: String) {
                    onLoadError(code.toString(), message)
                    ViewContainer.removeAllViews()
                }
            }
        )
    }

}
