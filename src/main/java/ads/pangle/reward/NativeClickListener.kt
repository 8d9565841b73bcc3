package ads.pangle.reward

import android.view.View
import android.view.ViewGroup

/** The native ad's close icon: hides the ad's container. */
class NativeClickListener(private val container: ViewGroup) : View.OnClickListener {
    override fun onClick(v: View?) {
        container.visibility = View.GONE
    }
}
