package app.main.listeners

import android.util.Log

/**
 * DEBUG_ENABLED is read once, when this object first loads. Changing the property afterwards has
 * no effect until the process restarts.
 */
object AdLogConfig {

    /**
     * Follows the Android log property: adb shell setprop log.tag.Adinfo VERBOSE
     */
    @JvmField
    val DEBUG_ENABLED: Boolean = Log.isLoggable("Adinfo", Log.VERBOSE)
}
