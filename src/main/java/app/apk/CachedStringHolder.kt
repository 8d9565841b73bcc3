/*
 * Holds one shared string whose getter replaces null or empty with "", so reads never return null.
 */
package app.apk

import android.text.TextUtils

object CachedStringHolder {

    var cachedString: String? = null
        get() {
            if (TextUtils.isEmpty(field)){
                field = ""
            }
            return field
        }

}
