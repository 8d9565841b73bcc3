/*
 * Sends the social-login request, stores the returned token and gold in UserSession, then fetches
 * user info and publishes completion. onSuccess branches on the request id. The login response
 * triggers the user-info request and either reports a cached ad id or loads one. The user-info
 * response logs the user in, tags Crashlytics and posts drawGold to loginFinishEvent. Any request
 * error toasts the hint and posts null to the same event, which LoginDialog reads as failure.
 */
package app.login.dialog

import com.qr.quizking.R
import android.app.Application
import android.text.TextUtils
import app.ads.UserSession
import app.api.LoginApi
import app.api.ReportApi
import com.app.quiz.apk.AdIdCallback
import app.apk.IpInfoSource as AdIdSource
import app.apk.CachedStringHolder
import app.apk.ValueCallbackAdapter
import app.apk.IpResultConsumer as ValueCallbackConsumer
import app.mvvm.core.base.BaseViewModel
import androidx.lifecycle.MutableLiveData
import base.network.retrofit.RetrofitHolder
import com.qr.quizking.base.MyApplication
import com.qr.quizking.bean.GLoginBean
import com.qr.quizking.bean.LoginResponse
import com.qr.quizking.bean.UserInfoBean
import com.google.firebase.crashlytics.FirebaseCrashlytics
import toast.ToastUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.observable.ObservableFromCallable
import io.reactivex.schedulers.Schedulers
import java.util.HashMap

class LoginViewModel(application: Application): BaseViewModel(application) {

    /**
     * loginFinishEvent is the single instance held by MyApplication, so every LoginEvents shares
     * it, while toastEvent belongs to this view model.
     */
    class LoginEvents {
        val loginFinishEvent = MyApplication.getInstance().loginFinishEvent
        val toastEvent = MutableLiveData<String>()
    }

    val events = LoginEvents()
    private val loginApi: LoginApi by lazy { createApi(LoginApi::class.java) as LoginApi }

    /**
     * Stays 0 until a login response arrives; LoginDialog passes it to its listener on dismiss.
     */
    var drawGold = 0

    override fun onSuccess(aRequestId: Int, aData: Any?, aHintMessage: String?, aExtra: String?) {
        when(aRequestId){
            // login upload request
            R.id.login_google->{
                // The cast throws ClassCastException if the data for this request id is not a
                // LoginResponse.
                aData as LoginResponse
                UserSession.getInstance().setToken(aData.token)
                UserSession.getInstance().user.gold = aData.gold
                drawGold = aData.drawGold
                // The user-info request is issued only after the token and gold are stored in
                // UserSession, and its response comes back through onSuccess as R.id.user_info.
                request(loginApi.getUserInfo(), R.id.user_info)

                // With an ad id already cached, it is sent to ReportApi on an IO thread as a
                // fire-and-forget call; otherwise AdIdSource runs on IO and its value is delivered
                // on the main thread through AdIdCallback.
                if (!TextUtils.isEmpty(CachedStringHolder.cachedString)){
                    val cachedString = CachedStringHolder.cachedString
                    if (!TextUtils.isEmpty(cachedString)){
                        val reportApi = RetrofitHolder.getInstance().getRetrofit().create(ReportApi::class.java)
                        val params = HashMap<String, Any>()
                        params["google_ad_id"] = cachedString.toString()
                        reportApi.reportAdId(params).subscribeOn(Schedulers.io()).subscribe()
                    }
                }else
                    // no cached ad id yet: load it in the background
                    ObservableFromCallable(AdIdSource).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(ValueCallbackConsumer(ValueCallbackAdapter(AdIdCallback)),
                            Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION,
                            Functions.emptyConsumer())
            }

            // user info request
            R.id.user_info->{
                aData as UserInfoBean
                UserSession.getInstance().login(
                    aData
                )
                // Crashlytics reports are tagged with the home id and nickname, which are read
                // after UserSession.login has stored the new user.
                val errorReporter = FirebaseCrashlytics.getInstance()
                errorReporter.setUserId(UserSession.getInstance().user.homeId.toString())
                errorReporter.setCustomKey(
                    "user_name", UserSession.getInstance().user.nickname.toString())
                // Posting drawGold here, after the second request, is what lets LoginDialog
                // dismiss; setValue must be called on the main thread.
                events.loginFinishEvent.setValue(drawGold)
            }
        }
    }

    override fun onError(
        aRequestId: Int,
        aExtra: Any?,
        aHintMessage: String?
    ) {
        super.onError(aRequestId, aExtra, aHintMessage)
        ToastUtil.show(aHintMessage.toString())
        // The same null is posted whether the login or the user-info request failed, so the dialog
        // shows one server-error toast for both.
        events.loginFinishEvent.setValue(null)
    }

    /**
     * The platform is passed as the second GLoginBean argument after id; LoginDialog always passes
     * "google".
     */
    fun loginWithGoogle(
        platform: String, id: String, name: String?, head: String?, email: String?
    ) {
        request(
            loginApi.login(
            GLoginBean(id, platform, head, name, email)
        ), R.id.login_google)
    }
}
