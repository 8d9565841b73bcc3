/*
 * Drives launcher login in two steps. A card_menu_login response stores the isNew flag and token,
 * starts the user_info request, and opens an install-referrer connection unless the
 * key_google_referrer flag is already true. The user_info response stores the full user and sets
 * loginStatus to true. It then runs several background reports: the cached ad id (or the
 * IpInfoSource fallback), an IP lookup, and the list of enabled accessibility services. Finally it
 * tags Crashlytics with the user's identity. Any failure shows the message, sets loginStatus to
 * false, and clears the session for code "4004".
 */
package app.launcher

import com.qr.quizking.R
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.provider.Settings
import android.text.TextUtils
import app.ads.UserSession
import app.api.LoginApi
import app.api.ReportApi
import app.apk.AdBlockSettingConsumer
import app.apk.AdBlockSettingHandler
import app.apk.CachedStringHolder
import app.apk.GoogleReferrerListener
import app.apk.IgnoreErrorLambda
import app.apk.IpErrorConsumer
import app.apk.IpFallbackHandler
import app.apk.IpInfoConsumer
import app.apk.IpInfoReporter
import app.apk.IpInfoSource
import app.apk.IpResultConsumer
import app.apk.ReferrerClientHolder
import app.apk.ReportErrorConsumer
import app.apk.ReportExceptionHandler
import app.apk.ValueCallbackAdapter
import com.android.installreferrer.api.InstallReferrerClient
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.qr.quizking.base.MyApplication
import com.qr.quizking.bean.LoginResponse
import com.qr.quizking.bean.UserInfoBean
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.mvvm.core.base.BaseViewModel
import androidx.lifecycle.MutableLiveData
import base.network.retrofit.RetrofitHolder
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import toast.ToastUtil
import java.util.HashMap
import java.util.concurrent.TimeUnit

class CardModel(application: Application) : BaseViewModel(application) {

    val loginApi: LoginApi by lazy {
        createApi(LoginApi::class.java)
    }
    private val userApi: ReportApi by lazy {
        createApi(ReportApi::class.java)
    }

    var liveData: LoginLiveData = LoginLiveData()

    class LoginLiveData {
        // Set false by every failure and true only when user info arrives, so observers see
        // exactly one outcome per attempt.
        val loginStatus: MutableLiveData<Boolean> = MutableLiveData()
    }

    override fun onFailure(what: Int, any: Any?, str: String?) {
        ToastUtil.showToast(str)
        // The payload is compared by equality with the String "4004", so the session is cleared
        // only when the failure payload is that exact String, not an Int.
        if ("4004" == any) {
            UserSession.getInstance().clear()
        }
        liveData.loginStatus.setValue(false)
    }

    override fun onSuccess(what: Int, any: Any?, requestId: String?, responseId: String?) {
        when (what) {
            R.id.card_menu_login -> {
                val response = any as LoginResponse
                // The isNew flag is saved before anything else, so it persists even if the later
                // user_info request fails.
                app.mvvm.core.binding.BindingAdapters.putInt(
                    MyApplication.getInstance(),
                    "isNew",
                    response.isNew
                )
                // The token is stored and a blank UserInfoBean is passed to login before
                // requestLogin; the user_info branch later replaces that blank user with the real
                // one.
                UserSession.getInstance().setToken(response.token)
                UserSession.getInstance().login(UserInfoBean())
                requestLogin()

                val application = MyApplication.getInstance()
                val sharedPref =
                    MyApplication.getInstance().getSharedPreferences(
                        "ANDROID_COMMON_DATA",
                        Context.MODE_PRIVATE
                    )
                val code = sharedPref.getBoolean("key_google_referrer", false)
                // Any previous referrer client is ended and nulled before a new one is built, so
                // the holder keeps at most one open connection. The listener is the only part that
                // reacts to the referrer result.
                if (!code) {
                    if (null != ReferrerClientHolder.client) {
                        ReferrerClientHolder.client!!.endConnection()
                        ReferrerClientHolder.client = null
                    }
                    ReferrerClientHolder.client = InstallReferrerClient.newBuilder(application).build()
                    ReferrerClientHolder.client!!.startConnection(GoogleReferrerListener())
                }
            }

            R.id.user_info -> {
                val user = any as UserInfoBean
                UserSession.getInstance().login(user)
                liveData.loginStatus.setValue(true)
                //report google ad id
                if (!TextUtils.isEmpty(CachedStringHolder.cachedString)) {
                    val id = CachedStringHolder.cachedString
                    if (!TextUtils.isEmpty(id)) {
                        RetrofitHolder.getInstance().retrofit().create(ReportApi::class.java)
                            .report(
                                HashMap<String, Any?>().apply {
                                    put("google_ad_id", id)
                                }
                            ).subscribeOn(Schedulers.io())
                            .subscribe();
                    }
                } else {
                    Observable.fromCallable(IpInfoSource)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            IpResultConsumer(
                                ValueCallbackAdapter(
                                    IpFallbackHandler
                                )
                            )
                        )
                }
                //get ip
                val retrofitBuilder = Retrofit.Builder()
                    .baseUrl(MyApplication.getInstance().getString(com.qr.quizking.R.string.ip_lookup_url))
                    .client(
                        OkHttpClient.Builder()
                            .retryOnConnectionFailure(true)
                            .connectTimeout(10, TimeUnit.SECONDS)
                            .readTimeout(20, TimeUnit.SECONDS)
                            .writeTimeout(20, TimeUnit.SECONDS)
                            .build()
                    )
                    .addConverterFactory(GsonConverterFactory.create(Gson()))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                // A separate Retrofit is built on every user_info response, with its base URL
                // taken from ip_lookup_url, a 10 s connect timeout and 20 s read and write
                // timeouts. Results go to IpInfoReporter, and errors are handed to
                // IgnoreErrorLambda.
                retrofitBuilder.build().create(ReportApi::class.java)
                    .getIpInfo()
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                        IpInfoConsumer(IpInfoReporter),
                        IpErrorConsumer(IgnoreErrorLambda)
                    )

                // report enabled accessibility services
                val context = MyApplication.getInstance()
                // Collects one "component|label" entry per enabled accessibility service, with
                // entries separated by commas.
                val packageListBuilder = StringBuilder()
                val contentResolver = context.contentResolver

                val accessibilityServicesStr = Settings.Secure.getString(
                    contentResolver,
                    Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES
                )
                val packageManager = context.packageManager

                // The setting is a colon-separated list of component names; a null or empty
                // setting yields no entries, so nothing is reported.
                val accessibilityServices =
                    if (null == accessibilityServicesStr || accessibilityServicesStr.isEmpty()) {
                        null
                    } else {
                        accessibilityServicesStr.split(":")
                            .toTypedArray()
                    }
                if (null != accessibilityServices && accessibilityServices.isNotEmpty()) {
                    var usedOne = false
                    var pkg: String
                    var appName: String
                    for (packageName in accessibilityServices) {
                        appName = ""
                        // The package is the text before "/", and entries with an empty package
                        // are skipped. For example, "com.a/.S:com.b/.T" with labels A and B builds
                        // "com.a/.S|A,com.b/.T|B".
                        pkg = packageName.split("/")
                            .toTypedArray()[0]
                        if (pkg.isNotEmpty()) {
                            if (usedOne) {
                                packageListBuilder.append(",")
                            } else {
                                usedOne = true
                            }
                            packageListBuilder.append(packageName)
                            // If the package lookup throws, appName stays empty and the entry ends
                            // with a bare "|".
                            try {
                                val appInfo = packageManager.getApplicationInfo(
                                    pkg, PackageManager.GET_META_DATA
                                )
                                appName = packageManager.getApplicationLabel(appInfo).toString()
                            } catch (ignored: java.lang.Exception) {
                                // no impl
                            }
                            packageListBuilder.append("|").append(appName)
                        }
                    }
                }
                if (packageListBuilder.isNotEmpty()) {
                    val params = HashMap<String, Any>()
                    params["package"] = packageListBuilder
                    if (params.isNotEmpty()) {
                        // The response goes to AdBlockSettingConsumer with handler R.id.wndn, and
                        // errors go to ReportExceptionHandler.
                        RetrofitHolder.getInstance().retrofit()
                            .create(ReportApi::class.java)
                            .reportPackage(params)
                            .subscribeOn(Schedulers.io())
                            .subscribe(
                                AdBlockSettingConsumer(
                                    AdBlockSettingHandler(R.id.wndn)
                                ),
                                ReportErrorConsumer(ReportExceptionHandler)
                            )
                    }
                }


                // Crash reports are tagged with the home id as the user id, plus the nickname and
                // country, all read after login(user) has stored the fetched user.
                val errorReporter = FirebaseCrashlytics.getInstance()
                errorReporter.setUserId(
                    UserSession.getInstance().getUser().homeId.toString()
                )
                errorReporter.setCustomKey(
                    "user_name",
                    UserSession.getInstance().getUser().nickname.toString()
                )
                errorReporter.setCustomKey(
                    "country",
                    UserSession.getInstance().getUser().country.toString()
                )
            }

            else -> {}
        }
    }

    /**
     * Called after a login response. Its success lands in the user_info branch and its failure in
     * onFailure.
     */
    fun requestLogin() {
        request(loginApi.fetchUser(), R.id.user_info)
    }
}
