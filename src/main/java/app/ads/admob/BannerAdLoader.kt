/*
 * Loads an AdMob anchored adaptive banner into the caller's container, after the base class's
 * loadAdView has run. The container is shown and cleared first. Loading then stops early while the
 * user's google_block_at time is still ahead. Otherwise an AdView is added to the container, sized
 * to the container's width in dp, and requested either as a plain banner or as a collapsible one,
 * depending on max.
 */
package app.ads.admob

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.ad.callback.BaseBannerAd
import app.ad.scene.BannerManager
import app.ads.UserSession
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

//横幅广告
class BannerAdLoader : BaseBannerAd() {

    override fun loadAdView(activity: FragmentActivity, type: BannerManager.BannerType, codeId: String, group: ViewGroup, scenceType: String,
                                      max: Int) {
        super.loadAdView(activity, type, codeId, group, scenceType, max)
        // The container is shown and emptied before the block check, so during a block it stays
        // visible with no children.
        group.setVisibility(View.VISIBLE)
        group.removeAllViews()
        //仍在封禁期内时不加载广告
        val blockTime = (UserSession.instance.user.google_block_at * 1000).toLong()
        // google_block_at is scaled by 1000 so it can be compared with currentTimeMillis. For
        // example, 2000 becomes 2,000,000; at time 1,999,000 the difference is -1000, so the
        // method returns.
        val deltaMinutes = (System.currentTimeMillis() - blockTime)
        val firstTime = deltaMinutes < 0
        if (firstTime) {
            logger.log("uuuu " + firstTime + ", " + System.currentTimeMillis())
            return
        }

        val adView = AdView(activity)
        group.addView(adView)
        adView.setAdUnitId(codeId)


        val wm = activity.getWindowManager()
        val display = wm?.getDefaultDisplay()
        val outMetrics = DisplayMetrics()
        if (display != null) {
            display.getMetrics(outMetrics)
        }

        val density = outMetrics.density
        var adWidthPixels = group.getWidth().toFloat()
        // A container that has not been laid out yet reports width 0, so the screen width is used
        // instead.
        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels.toFloat()
        }
        // The adaptive size takes dp, so for example 1080 px at density 2.75 gives 392.
        val adWidth = (adWidthPixels / density).toInt()
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth))

        //2 不折叠，102 底部折叠，其余顶部折叠
        if (max != 2) {
            // The extras go to the AdMob adapter: 102 asks for bottom collapse, and any other
            // value except 2 asks for top.
            val extras = Bundle()  //可折叠横幅广告
            if (max == 102) {
                extras.putString("collapsible", "bottom")
            } else {
                extras.putString("collapsible", "top")
            }
            val adRequest = AdRequest.Builder()
                    .addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
                    .build()
            adView.loadAd(adRequest)
        } else {
            val adRequest = AdRequest.Builder().build()
            adView.loadAd(adRequest)
        }
    }

}
