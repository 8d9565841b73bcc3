/*
 * Checks once, at first access, whether verbose logging is enabled for the GoogleReferrerKit tag.
 */
package app.apk

import android.util.Log

object DebugFlags {
    val debugEnabled: Boolean = Log.isLoggable("GoogleReferrerKit", Log.VERBOSE)
}
