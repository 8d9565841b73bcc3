// Stands in for the Facebook login SDK's login manager (com.facebook.android:facebook-login), not on
// Maven Central. The login screen's RESULT_OK intent carries the account as an AccessToken under
// EXTRA_ACCESS_TOKEN (a test hands one over that way); it becomes the current token and the
// callback's LoginResult.
package com.facebook.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class LoginManager {
    public static final String EXTRA_ACCESS_TOKEN = "com.facebook.LoginFragment:Result";
    public static final Set<String> OTHER_PUBLISH_PERMISSIONS =
            Collections.unmodifiableSet(new HashSet<>(Arrays.asList("ads_management", "create_event", "rsvp_event")));
    private static LoginManager instance;

    public final SharedPreferences sharedPreferences;

    private LoginManager() {
        sharedPreferences = FacebookSdk.getApplicationContext()
                .getSharedPreferences("com.facebook.loginManager", Context.MODE_PRIVATE);
    }

    public static synchronized LoginManager getInstance() {
        if (instance == null) instance = new LoginManager();
        return instance;
    }

    public boolean onActivityResult(int resultCode, Intent data) {
        return onActivityResult(resultCode, data, null);
    }

    public boolean onActivityResult(int resultCode, Intent data, FacebookCallback<LoginResult> callback) {
        AccessToken token = data == null ? null : (AccessToken) data.getSerializableExtra(EXTRA_ACCESS_TOKEN);
        if (resultCode == Activity.RESULT_OK && token != null) {
            // Only the access token becomes current here; the SDK also sets the current
            // authentication token and profile.
            AccessToken.setCurrentAccessToken(token);
            if (callback != null) callback.onSuccess(new LoginResult(token));
        } else if (resultCode == Activity.RESULT_CANCELED) {
            if (callback != null) callback.onCancel();
        } else if (callback != null) {
            callback.onError(new FacebookException("Unexpected call to LoginManager.onActivityResult"));
        }
        return true;
    }

    /** Logs the end of a login attempt; the events go nowhere. */
    public void logCompleteLogin(Context context, LoginClient.Result.Code result, Map<String, String> resultExtras,
                                 Exception exception, boolean wasLoginActivityTried, LoginClient.Request request) {
    }

    public static final class LoginLoggerHolder {
        public static final LoginLoggerHolder INSTANCE = new LoginLoggerHolder();
        private LoginLogger logger;

        public synchronized LoginLogger getLogger(Context context) {
            if (context == null) return null;
            if (logger == null) logger = new LoginLogger();
            return logger;
        }
    }
}
