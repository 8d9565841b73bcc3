package app.login.dialog;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import org.json.JSONObject;

/**
 * Receives the Facebook profile (id, name, email, picture) and logs in to the backend with it, as
 * the Google path does; with no profile it only hides the loading dialog.
 */
public final class FacebookLoginCallback implements GraphRequest.GraphJSONObjectCallback {
    public final LoginDialog fragment;

    public FacebookLoginCallback(LoginDialog loginDialog) {
        this.fragment = loginDialog;
    }

    @Override
    public final void onCompleted(JSONObject obj, GraphResponse response) {
        if (obj == null) {
            fragment.hideLoading();
            return;
        }
        JSONObject picture = obj.optJSONObject("picture");
        JSONObject data = picture == null ? null : picture.optJSONObject("data");
        fragment.viewModel.loginWithGoogle("facebook", obj.optString("id"), obj.optString("name", null),
                data == null ? null : data.optString("url", null), obj.optString("email", null));
    }
}
