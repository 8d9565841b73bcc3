/*
 * When the banner view first leaves its window, this listener unregisters itself so it runs only
 * once, logs through the owner's logger and destroys the banner ad.
 */
package ads.pangle.reward

import android.view.View
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd

class BannerDetachListener(
    val view: View,
    val owner: PangleBannerLoader,
    val bannerAd: PAGBannerAd
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {

    }

    override fun onViewDetachedFromWindow(v: View) {
        view.removeOnAttachStateChangeListener(this)
        owner.logger.log("pangle doOnDetach destroy $bannerAd")
        bannerAd.destroy()
    }

}
