/*
 * Wraps the IronSource offerwall for the task screen. The inner OfferwallCallback receives the
 * SDK's offerwall events and attaches the user's parameters before showing and after opening. It
 * maps each outcome to an integer for the PositionCallback. It reads the outer activity and
 * listener when each event arrives, not when it is built.
 */
package app.task

import android.app.Activity
import app.ads.UserSession
import app.apk.CachedStringHolder
import com.ironsource.adapters.supersonicads.SupersonicConfig
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.sdk.OfferwallListener

class OfferwallHelper(@JvmField var activity: Activity?, private var listener: PositionCallback?) {

    /**
     * Read once from the current user when the helper is built, so later changes to the user are
     * not seen here.
     */
    @JvmField val offerwallId: String = UserSession.getInstance().getUser().ironOfferWallID

    fun isActivityUnavailable(activity: Activity?): Boolean {
        return activity == null || activity.isFinishing || activity.isDestroyed
    }

    /**
     * When showOnAvailable is false, the callback never opens the wall itself and only forwards
     * the opened, failed and closed outcomes.
     */
    inner class OfferwallCallback(private val showOnAvailable: Boolean) :
        OfferwallListener {

        override fun onOfferwallAvailable(isAvailable: Boolean) {
            // The isAvailable argument is not consulted; the SDK is asked directly.
            // CachedStringHolder.cachedString must be set beforehand, because the !! throws
            // NullPointerException on null.
            if (showOnAvailable && IronSource.isOfferwallAvailable()) {
                val extraParams: MutableMap<String, String> = HashMap()
                extraParams["adPosition"] = "ironsource_offerwall"
                extraParams["homeId"] = UserSession.getInstance().getUser().homeId.toString()
                extraParams["gadid"] = CachedStringHolder.cachedString!!
                SupersonicConfig.getConfigObj().setOfferwallCustomParams(extraParams)
                // The parameters are set even when the activity is null, finishing or destroyed;
                // only the show call is skipped.
                if (!isActivityUnavailable(activity)) {
                    IronSource.showOfferwall()
                }
            }
        }

        /**
         * Reports 3, then sets the same parameters again so they are in place while the wall is
         * open.
         */
        override fun onOfferwallOpened() {
            listener?.onSelected(3)
            val extraParams: MutableMap<String, String> = HashMap()
            extraParams["adPosition"] = "ironsource_offerwall"
            extraParams["homeId"] = UserSession.getInstance().getUser().homeId.toString()
            extraParams["gadid"] = CachedStringHolder.cachedString!!
            SupersonicConfig.getConfigObj().setOfferwallCustomParams(extraParams)
        }

        /**
         * Show failures and credit-query failures both report 0, and closing reports 1.
         */
        override fun onOfferwallShowFailed(error: IronSourceError) {
            listener?.onSelected(0)
        }

        override fun onOfferwallAdCredited(credits: Int, totalCredits: Int, totalCreditsFlag: Boolean): Boolean {
            return false
        }

        override fun onGetOfferwallCreditsFailed(error: IronSourceError) {
            listener?.onSelected(0)
        }

        override fun onOfferwallClosed() {
            listener?.onSelected(1)
        }
    }
}
