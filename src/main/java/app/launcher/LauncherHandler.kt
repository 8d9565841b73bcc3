/*
 * Serves as the launcher's ad timeout. A message with what 1 marks the ad step finished and asks
 * the activity to start the main screen if it is ready; other messages are ignored.
 */
package app.launcher

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.qr.quizking.ui.launcher.LauncherActivity

class LauncherHandler(
    private val activity: LauncherActivity,
    looper: Looper
) : Handler(looper) {

    override fun handleMessage(msg: Message) {
        if (msg.what == 1) {
            activity.adFinished = true
            activity.startMainActivityIfReady()
        }
    }

}
