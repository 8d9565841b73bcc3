/*
 * Holds the current user and token in memory and mirrors them into the private "user_session"
 * preferences file. Each getter loads its value from preferences on first use and then serves the
 * cached copy. login and setToken store separately, so a full sign-in needs both calls. clear()
 * resets memory and wipes the file. isLoggedIn() requires both a token and a login type on the
 * user.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.qr.quizking.base.MyApplication;
import com.qr.quizking.bean.UserInfoBean;

/**
 * The signed-in user and the backend token, kept in preferences across starts.
 * Logged in means an account sign-in (the user carries a login type); a device login has none.
 */
public class UserSession {
    /**
     * A public, non-final static field, so callers can reach or replace the shared session without
     * getInstance().
     */
    public static UserSession instance = new UserSession();

    /**
     * Cached values; null means not yet read from preferences.
     */
    private UserInfoBean user;
    private String token;

    public static UserSession getInstance() {
        return instance;
    }

    private SharedPreferences prefs() {
        return MyApplication.getInstance().getSharedPreferences("user_session", Context.MODE_PRIVATE);
    }

    public UserInfoBean getUser() {
        if (user == null) {
            // The default "{}" parses to an empty UserInfoBean, so getUser() returns a bean rather
            // than null when nothing has been saved.
            user = new Gson().fromJson(prefs().getString("user", "{}"), UserInfoBean.class);
        }
        return user;
    }

    public UserInfoBean getConfig() {
        return getUser();
    }

    public String getToken() {
        if (token == null) {
            // When no token has been saved, the empty string is cached, so preferences are read
            // only once.
            token = prefs().getString("token", "");
        }
        return token;
    }

    public void setToken(String token) {
        this.token = token;
        // apply() writes asynchronously, while the in-memory field already holds the new value.
        prefs().edit().putString("token", token).apply();
    }

    public boolean isLoggedIn() {
        return !TextUtils.isEmpty(getToken()) && !TextUtils.isEmpty(getUser().getLoginType());
    }

    public void login(UserInfoBean user) {
        this.user = user;
        // Stores only the user; the token must be set through setToken.
        prefs().edit().putString("user", new Gson().toJson(user)).apply();
    }

    public void clear() {
        // An empty bean and "" rather than null, so the getters do not reload from the preferences
        // that are being wiped.
        user = new UserInfoBean();
        token = "";
        // Clears every key in the file, not only "user" and "token".
        prefs().edit().clear().apply();
    }

    public void logout() {
        clear();
    }
}
