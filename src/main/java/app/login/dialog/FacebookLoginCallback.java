package app.login.dialog;

import com.facebook.GraphRequest;

/**
 * Keeps a reference to the login dialog it was created for.
 */
public final class FacebookLoginCallback implements GraphRequest.GraphJSONObjectCallback {
    public final LoginDialog fragment;

    public FacebookLoginCallback(LoginDialog loginDialog) {
        this.fragment = loginDialog;
    }
}
