package ads.applovin

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener

/** Keeps the rewarded ad's revenue as its CPM and reports it, like the other AppLovin revenue listeners. */
class AppLovinRevenueListener(private val owner: AppLovinRewardLoader) : MaxAdRevenueListener {
    override fun onAdRevenuePaid(ad: MaxAd?) {
        owner.cpmStr = ad?.revenue.toString()
        owner.reportEvent(app.ad.callback.RewardVideoAdCallback.AdEventType.Revenue)
    }
}
