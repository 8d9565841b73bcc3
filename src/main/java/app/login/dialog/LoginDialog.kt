/*
 * Shows a login dialog offering Google and Facebook sign-in, hands the chosen account to
 * LoginViewModel, and closes once the server login completes. initLogin registers a Facebook login
 * callback and sets a GoogleLoginHelper listener. onActivityResult then routes each returned
 * result to one of them by request code. A Facebook success starts a Graph profile request, and a
 * Google success calls loginWithGoogle. The view model's loginFinishEvent dismisses the dialog on
 * a non-null value or shows a server-error toast on null, and onDismiss reports drawGold to the
 * listener once.
 */
package app.login.dialog

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.Log
import app.ads.ClickThrottleListener
import app.ads.Logger
import app.ads.UserSession
import app.databinding.AbstractDualLayoutBinding
import com.facebook.AccessToken
import com.facebook.AuthenticationToken
import com.facebook.GraphRequest
import com.facebook.Profile
import com.facebook.internal.CallbackManagerImpl
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import com.google.firebase.analytics.FirebaseAnalytics
import app.mvvm.core.base.BaseFragment
import com.qr.quizking.R
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.facebook.FacebookAuthorizationException
import com.facebook.FacebookCallback
import com.facebook.CallbackManager
import com.facebook.FacebookException
import toast.ToastUtil

class LoginDialog : BaseFragment<AbstractDualLayoutBinding, LoginViewModel>() {

    val logger = Logger(LoginDialog::class.java.simpleName)
    /**
     * Assigned in initLogin; onActivityResult forwards every non-Google result to it, so initLogin
     * must have run before any result arrives or the lateinit access throws.
     */
    lateinit var callbackManager: CallbackManager
    /**
     * Set from the parent fragment in bindListeners or from the host context in onContextAttached;
     * if both implement Listener, the later assignment wins.
     */
    var listener: Listener? = null
    /**
     * Guards onDismiss so onLoginFinished fires at most once for this dialog instance.
     */
    @JvmField var dismissed = false
    /**
     * Created in initLogin; onActivityResult calls its listener for request code 9001.
     */
    lateinit var googleLoginHelper: GoogleLoginHelper

    /**
     * Created on first use, so requireContext is only called after the first analytics access, not
     * at construction.
     */
    private val analytics: FirebaseAnalytics by lazy {
        FirebaseAnalytics.getInstance(requireContext())
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.layout_double_side_dialog
    }

    override fun getBindingVariable(): Int {
        return com.qr.quizking.BR.viewModel
    }

    override fun shouldShowTitle(): Boolean {
        return false
    }

    override fun getTitleId(): Int {
        return -1
    }

    override fun bindListeners() {
        if (parentFragment is Listener) {
            listener = parentFragment as Listener
        }

        binding.iconView.setOnClickListener(LoginDismissListener(this))

        binding.rewardLayout.setOnClickListener(
            ClickThrottleListener(GoogleSignInClickListener(this), 1000)
        )

        binding.layoutLeft.setOnClickListener(
            ClickThrottleListener(FacebookLoginClickListener(this), 1000)
        )
    }

    override fun observeViewModel() {
        // The analytics user id, user name and login event are set before the null check, so they
        // run for both outcomes; only the dismiss-or-toast choice depends on the value.
        viewModel.events.loginFinishEvent.observe(this, LiveDataObserver {
            analytics.setUserId(UserSession.getInstance().user.homeId.toString())
            analytics.setUserProperty(
                "user_name", UserSession.getInstance().user.nickname
            )
            analytics.logEvent("login", null)
            hideLoading()
            // A non-null value is the drawGold posted after the user-info response, and null is
            // posted by LoginViewModel.onError.
            if(it != null){
                dismiss()
            }else{
                ToastUtil.show(resources.getString(R.string.tip_server_error))
            }
        })

        // Toast events are handled by NoOpStringAction, which does nothing, so messages posted
        // there are not shown by this dialog.
        viewModel.events.toastEvent.observe(this, ChangeObserver(NoOpStringAction))
    }

    override fun onContextAttached(context: Context) {
        if (context is Listener) {
            this.listener = context
        }
    }

    override fun initLogin() {
        // A new manager is created on each initLogin call, and the callback below is registered on
        // this instance only.
        callbackManager = CallbackManagerImpl()
        val loginManager = LoginManager.getInstance()

        if (callbackManager !is CallbackManagerImpl) {
            throw FacebookException("Unexpected CallbackManager, please use the provided Factory.")
        }

        // Register the Facebook login callback for the login request code
        (callbackManager as CallbackManagerImpl).registerCallback(
            CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode(),
            CallbackManagerImpl.Callback { resultCode, data -> loginManager.onActivityResult(resultCode, data, object : FacebookCallback<LoginResult> {
                // Logs the message to analytics and the logger, hides loading, and toasts the
                // server-error text with the Facebook message appended directly after it.
                override fun onError(error: FacebookException) {
                    val bundle = Bundle()
                    bundle.putString("errmsg", error.message)
                    getAnalytics().logEvent("", bundle)
                    hideLoading()
                    logger.error(error.message)
                    ToastUtil.show("${resources.getString(R.string.tip_server_error)}" +
                            "${error.message}")
                    // When authorization fails while a token is still cached, the access token,
                    // authentication token and profile are cleared, and express login is turned
                    // off in LoginManager's preferences, so the next attempt does not reuse that
                    // session.
                    if (error is FacebookAuthorizationException && AccessToken.getCurrentAccessToken() != null){
                        // Clear the cached Facebook session
                        val manager = LoginManager.getInstance()
                        AccessToken.setCurrentAccessToken(null)
                        AuthenticationToken.setCurrentAuthenticationToken(null)
                        Profile.setCurrentProfile(null)
                        val editor = manager.sharedPreferences.edit()
                        editor.putBoolean("express_login_allowed", false)
                        editor.apply()
                    }
                }

                override fun onCancel() {
                    getAnalytics().logEvent("", null)
                    hideLoading()
                }

                // The access token is used to request the user's own profile;
                // FacebookLoginCallback receives the Graph response asynchronously after
                // executeAsync.
                override fun onSuccess(loginResult: LoginResult) {
                    getAnalytics().logEvent("FaceBook登录授权成功", null)

                    val token = loginResult.accessToken
                    logger.debug("Access Token : <hidden>")
                    val request = GraphRequest.newMeRequest(token,
                        FacebookLoginCallback(this@LoginDialog)
                    )
                    val parameters = Bundle()
                    // Comma-separated field list for the profile request, including a large-size
                    // picture.
                    parameters.putString("fields", "id,name,short_name,email,picture.type(large)")
                    request.setParameters(parameters)
                    request.executeAsync()
                }
            }) })

        googleLoginHelper = GoogleLoginHelper(requireActivity(), this)
        googleLoginHelper.listener = object : GoogleLoginHelper.Listener {
            // Sends the account to the view model with platform "google", the account id, display
            // name, photo URL and email; completion then arrives through loginFinishEvent.
            override fun onSignedIn(account: GoogleSignInAccount) {
                getAnalytics().logEvent("Google登录授权成功", null)
                logger.debug(
                    "googleLoginHelper:  ${account.email}---" +
                            "${account?.account}---${account.id}"
                )
                viewModel.loginWithGoogle(
                    "google", account.id.toString(),
                    account.displayName, account?.photoUrl?.toString(), account.email
                )
            }

            // Cancel and error only log analytics and hide loading, leaving the dialog open for
            // another attempt.
            override fun onCancel() {
                getAnalytics().logEvent("", null)
                hideLoading()
            }

            override fun onError(msg: String) {
                val bundle = Bundle()
                bundle.putString("reason", msg)
                getAnalytics().logEvent("", bundle)
                hideLoading()
            }
        }
    }

    /**
     * Results with request code 9001 are treated as Google sign-in results; every other code is
     * passed to the Facebook callback manager.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Google sign-in request code
        if (requestCode == 9001) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                // getResult throws ApiException when sign-in failed, and the catch below turns
                // that into a cancel or an error.
                val account = task.getResult(ApiException::class.java)
                if (account != null) {
                    googleLoginHelper.listener?.onSignedIn(account)
                } else {
                     googleLoginHelper.listener?.onError("account invalid")
                }
            } catch (e: ApiException) {
                e.printStackTrace()
                //Failed
                Log.e(
                    "Login", "signInResult:failed [" + e.statusCode + "] " + e.statusMessage + ", " + e.message
                )
                // Status 12501 goes to onCancel without a Crashlytics report; any other status is
                // recorded and passed to onError as "[code] statusMessage, message".
                if (e.statusCode == 12501) googleLoginHelper.listener?.onCancel()
                else {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    googleLoginHelper.listener?.onError("[${e.statusCode}] ${e.statusMessage}, ${e.message}")
                }
            }
        } else callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Sets the JVM method name to analytics, so Java callers use analytics() while Kotlin code
     * calls getAnalytics().
     */
    @JvmName("analytics")
    fun getAnalytics(): FirebaseAnalytics{
        return analytics
    }

    /**
     * Reports drawGold, which stays 0 unless a login response set it, on the first dismiss only;
     * later onDismiss calls skip the report.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!dismissed) {
            dismissed = true
            listener?.onLoginFinished(viewModel.drawGold)
        }
    }

    /**
     * onLoginFinished receives the view model's drawGold on dismiss, whether or not the login
     * succeeded.
     */
    interface Listener {
        fun onLoginFinished(result: Int)
    }
}
