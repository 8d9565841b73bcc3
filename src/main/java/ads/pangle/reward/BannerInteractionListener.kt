/*
 * Forwards banner show and click events to the owning loader and hides the container with GONE on
 * dismiss; a null container is ignored.
 */
package ads.pangle.reward

import android.view.View
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdInteractionListener

class BannerInteractionListener(val owner: PangleBannerLoader, val container: View?) :
    PAGBannerAdInteractionListener {
    override fun onAdShowed() {
        owner.onAdShow()
    }

    override fun onAdClicked() {
        owner.onAdClick()
    }

    override fun onAdDismissed() {
        container?.visibility = View.GONE
    }
}
