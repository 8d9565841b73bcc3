/*
 * Extends the base error handling. Error code "4004" clears the user session, posts a launcher
 * navigation with new-task and clear-task flags, and finishes every activity in the application
 * stack. Any other code only shows the message in a toast.
 */
package app.init

import android.app.Application
import android.content.Intent
import com.qr.quizking.base.MyApplication
import com.qr.quizking.ui.launcher.LauncherActivity
import app.mvvm.core.base.BaseViewModel
import app.ads.UserSession
import toast.ToastUtil

open class ForceLogoutViewModel(application: Application) : BaseViewModel(application) {

    override fun handleError(requestCode: Int, code: Any?, msg: String?) {
        super.handleError(requestCode, code, msg)
        // 4004：清除用户数据并重新回到启动页
        if (code == "4004") {
            UserSession.getInstance().clear()
            val bundle = HashMap<String, Any>()
            bundle["CLASS"] = LauncherActivity::class.java
            bundle["FLAGS"] =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            // postValue delivers the navigation map to observers on the main thread, so this can
            // run from any thread.
            NavigationEvents.navigateLiveData.postValue(bundle)
            MyApplication.getInstance().run {
                for (activity in activityStack) {
                    activity.finish()
                }
                activityStack.clear()
            }
        } else {
            ToastUtil.show(msg)
        }
    }

}
