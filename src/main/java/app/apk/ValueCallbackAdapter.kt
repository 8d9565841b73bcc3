/*
 * Caches each received string in CachedStringHolder before passing it to the optional callback.
 */
package app.apk

import android.webkit.ValueCallback

class ValueCallbackAdapter(private val callback: ValueCallback<String>?) :
    (String?) -> Unit {
    
    override fun invoke(value: String?) {
        CachedStringHolder.cachedString = value
        callback?.onReceiveValue(value)
    }
}
