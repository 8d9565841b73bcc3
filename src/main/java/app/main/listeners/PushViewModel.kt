/*
 * Requests the Firebase Cloud Messaging token and passes its completion to
 * DeviceTokenCompleteListener. It handles user_info responses by logging the user into UserSession
 * and publishing the bean to the application-wide userInfoLiveData, which HomeFragment observes.
 * Both APIs are created on first access.
 */
package app.main.listeners

import com.qr.quizking.R
import android.app.Application
import com.google.firebase.messaging.FirebaseMessaging
import com.qr.quizking.base.MyApplication
import com.qr.quizking.bean.UserInfoBean
import app.ads.UserSession
import app.api.LoginApi
import app.api.ReportApi
import app.mvvm.core.base.BaseViewModel

class PushViewModel(application: Application) : BaseViewModel(application) {
    val loginApi: LoginApi by lazy { createApi(LoginApi::class.java) }
    val reportApi : ReportApi by lazy { createApi(ReportApi::class.java) }

    /**
     * Fetch FCM device token
     */
    fun fetchToken() {
        FirebaseMessaging.getInstance().token.addOnCompleteListener(DeviceTokenCompleteListener(this))
    }

    override fun onSuccess(what: Int, o: Any?, url: String?, errorMsg: String?) {
        // Responses with any other tag are ignored.
        when (what) {
            R.id.user_info -> {
                val userBean = o as UserInfoBean
                UserSession.getInstance().login(userBean)
                MyApplication.getInstance().userInfoLiveData.value = userBean
                logger.logd("xxxx userInfoEvent onSuccess $userBean")
            }
        }
    }
}
