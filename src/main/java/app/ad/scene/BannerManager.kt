/*
 * Picks and starts a banner ad for a screen. createBanner reads two per-scene strings from the
 * user session, a candidate list and a loop sequence, and lets AdSelector choose one entry. It
 * then maps that entry's network number to a banner loader and calls loadAdView with the
 * container. The loader is returned so the caller can keep it. The result is null when no entry is
 * chosen or the network is 0, 5, 6 or unsupported.
 */
package app.ad.scene

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.qr.quizking.R
import app.ads.AdSelector
import app.ads.Logger
import app.ads.UserSession
import app.ads.admob.BannerAdLoader
import ads.applovin.BannerAd
import app.ad.callback.BaseBannerAd
import ads.pangle.reward.PangleBannerLoader
import toast.ToastUtil

class BannerManager {
    val logger: Logger = Logger(BannerManager::class.java.simpleName)
    fun createBanner(
        sceneType: BannerType,
        activity: FragmentActivity,
        ViewContainer: ViewGroup,
    ): BaseBannerAd? {
        var bannerLoader: BaseBannerAd? = null
        var bannerControler = ""
        var bannerControlers = ""
        // Only four banner types have session settings. Any other type leaves both strings empty,
        // so AdSelector returns null and no banner is created.
        val bannerSceneId = when (sceneType) {
            BannerType.CardBanner -> {
                bannerControler = UserSession.getInstance().user.cardBannerLoop
                bannerControlers = UserSession.getInstance().user.cardBanner
                // The enum name, such as "CardBanner", becomes the scene id that AdSelector uses
                // to build its rotation key.
                sceneType.name
            }
            BannerType.HomeBanner -> {
                bannerControler = UserSession.getInstance().user.homeBannerLoop
                bannerControlers = UserSession.getInstance().user.homeBanner
                sceneType.name
            }
            BannerType.TaskBanner -> {
                bannerControler = UserSession.getInstance().user.taskBannerLoop
                bannerControlers = UserSession.getInstance().user.taskBanner
                sceneType.name
            }
            BannerType.MonolopyBanner -> {
                bannerControler = UserSession.getInstance().user.monopolyBannerLoop
                bannerControlers = UserSession.getInstance().user.monopolyBanner
                sceneType.name
            }
            else -> {
                ""
            }

        }
        val adBean = AdSelector.getAdBeanBySeq(
            bannerControlers,
            bannerControler, bannerSceneId
        ) ?: return null
        // Network 0 hides the container before returning null; 5 and 6 leave the container as it
        // is.
        when (adBean.network) {
            0 -> {
                ViewContainer.visibility = View.GONE
                return null
            }

            1 -> {
                bannerLoader = PangleBannerLoader()
            }

            2 -> {
                bannerLoader = BannerAdLoader()
            }

            3 -> {
                bannerLoader = BannerAd()
            }

            // 不加载横幅
            5 -> {
            }

            6 -> {
            }

            // Networks 102 and 202 use the same loader as 2, and AdSelector treats this same group
            // as subject to google_block_at.
            102 -> {
                bannerLoader = BannerAdLoader()
            }

            202 -> {
                bannerLoader = BannerAdLoader()
            }

            else -> {
                ToastUtil.show(activity.getString(R.string.adhint_un_supported_sdk))
            }
        }
        // The raw network number is passed along, so the loader learns which of 2, 102 or 202 was
        // chosen.
        bannerLoader?.loadAdView(
            activity,
            sceneType,
            adBean.codeId,
            ViewContainer,
            bannerSceneId,
            adBean.network
        )
        return bannerLoader
    }

    // 广告入口转接处类型
    enum class BannerType(var bannerId: Int) {
        UnKnown(0),
        CardBanner(1),
        HomeBanner(2),
        TaskBanner(3),
        MonolopyBanner(4),
        TurntableBanner(5),
        SlotMachineBanner(6),
        /**
         * MonopolyBanner and MonolopyBanner are separate constants, and only MonolopyBanner has a
         * branch in createBanner.
         */
        MonopolyBanner(7),
        SlotBanner(8),
        ScratchBanner(9),
        InteractionBanner(10),
    }

    companion object {
        private val instanceHolder by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { BannerManager() }

        @JvmStatic
        fun getInstance(): BannerManager = instanceHolder
    }
}
