package app.ads.admob

import android.view.ViewGroup
import android.widget.TextView
import com.google.android.gms.ads.nativead.NativeAd

/** Puts a loaded AdMob native ad into its template container (R.id.myTemplate). */
class NativeAdRenderer(private val group: ViewGroup) : NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        group.removeAllViews()
        group.addView(TextView(group.context).apply { text = nativeAd.headline })
    }
}
