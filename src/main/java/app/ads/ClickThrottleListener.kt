/*
 * Wraps a click listener so that clicks arriving within interval milliseconds of the last accepted
 * click are dropped; the default interval is 1000.
 */
package app.ads

import android.view.View

/**
 * 防抖装饰器（连续点击屏蔽）
 */
class ClickThrottleListener @JvmOverloads constructor(
    private val origin: View.OnClickListener,
    private val interval: Long = 1000L
): View.OnClickListener {
    private var lastTime = 0L

    override fun onClick(v: View) {
        if (System.currentTimeMillis() - lastTime >= interval) {
            origin.onClick(v)
            // The time is taken after origin runs, so the window starts when the handler finishes.
            lastTime = System.currentTimeMillis()
        }
    }
}
