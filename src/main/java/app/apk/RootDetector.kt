/*
 * Returns true when either of two checks fires; a failure in one check leaves only the other to
 * decide.
 */
package app.apk

import android.content.Context
import java.io.File
import java.lang.reflect.Proxy

object RootDetector {

    @JvmStatic
    fun isDeviceCompromised(context: Context): Boolean {
        var hooked = false
        try {
            // Reads the ActivityManager singleton by reflection; if its IActivityManager is a
            // java.lang.reflect.Proxy, the flag is set.
            val fActivityManagerSingleton = Class.forName("android.app.ActivityManager")
                .getDeclaredField("IActivityManagerSingleton").apply {
                    isAccessible = true
                }
            val activityManagerSingleton = fActivityManagerSingleton.get(null)
            val mIActivityManager =
                Class.forName("android.util.Singleton").getDeclaredMethod("get").invoke(activityManagerSingleton)
            hooked =
                hooked or (mIActivityManager is Proxy) // dynamic proxy by android.app.IActivityManager
        } catch (e: Exception) {
            // skip
        }

        try {
            // Starts at the parent of dataDir; a null dataDir leads to the root, so the loop is
            // skipped.
            val rootPath = File(context.applicationInfo.dataDir ?: "").parent ?: File.separator
            var f = File(rootPath)
            // For /data/user/0/pkg this checks /data/user/0, /data/user and /data, then stops at
            // the root.
            while (f.absolutePath != File.separator) {
                hooked = hooked or f.canRead() // parent directories of the data dir are normally not readable
                f = File(f.parent ?: File.separator)
            }
        } catch (e: Exception) {
            // skip
        }
        return hooked
    }
}
