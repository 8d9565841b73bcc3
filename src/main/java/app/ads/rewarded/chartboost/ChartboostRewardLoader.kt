package app.ads.rewarded.chartboost

import android.util.Log
import androidx.fragment.app.FragmentActivity
import app.ad.callback.RewardVideoAdCallback
import j.a.a.a.a.d
import j.b.a.b
import j.b.a.e
import j.b.a.n_2
import j.b.a.r_2
import j.b.a.u_2

/**
 * Rewarded video loader. A load failure and a close both finish the caller through finishCallback.
 */
class ChartboostRewardLoader : RewardVideoAdCallback() {
    override fun loadAd(
        activity: FragmentActivity?,
        codeId: String,
        scence: String,
        finishCallback: (Int) -> Unit
    ) {
        super.loadAd(activity, codeId, scence, finishCallback)
        val params = e()
        // Each flag is set twice: once on params and once in params.c, under
        // "confirmation_enabled" and "results_enabled".
        params.a = true
        d.V(params.c, "confirmation_enabled", true)
        params.b = true
        d.V(params.c, "results_enabled", true)
        val listener: r_2 = object : r_2() {
            override fun h(zone: u_2) {
                onLoadError {
                    finishCallback.invoke(it)
                }
            }

            override fun g(ad: n_2) {
                // f is called on the ad right when onRequestFilled arrives. Nothing else in this
                // loader calls it.
                ad.f()
                Log.d(tag, "onRequestFilled")
            }

            override fun f(ad: n_2) {
                onStartPlay()
            }

            override fun c(ad: n_2) {
                Log.d(tag, "onExpiring")
            }

            override fun b(ad: n_2?) {
                onAdClose {
                    finishCallback.invoke(it)
                }
            }

            override fun a(ad: n_2?) {
                Log.d(tag, "onClicked")
                onAdClick()
            }
        }
        // The request is sent with codeId only after the listener and params are built.
        b.m(codeId, listener, params)
    }
}
