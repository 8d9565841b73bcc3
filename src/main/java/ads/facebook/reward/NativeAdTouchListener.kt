package ads.facebook.reward

import android.view.MotionEvent
import android.view.View
import com.facebook.ads.NativeAdListener

/** Touches on the native ad's views: left to the ad's own click handling. */
class NativeAdTouchListener(listener: NativeAdListener) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean = false
}
