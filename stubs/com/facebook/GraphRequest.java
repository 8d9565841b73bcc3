// Stands in for the Facebook SDK's Graph request (com.facebook.android:facebook-core), not on Maven Central:
// only the "me" request, answered on the main looper from the profile the access token carries,
// limited to the requested "fields".
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public final class GraphRequest {
    private final AccessToken accessToken;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject obj, GraphResponse response);
    }

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    /**
     * Unlike the SDK, where this sends an HTTP request and returns a GraphRequestAsyncTask, here
     * it returns nothing and builds the answer before posting.
     */
    public void executeAsync() {
        final JSONObject me = me();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) callback.onCompleted(me, new GraphResponse());
            }
        });
    }

    private JSONObject me() {
        try {
            JSONObject all = new JSONObject(accessToken.graphMe == null ? "{}" : accessToken.graphMe);
            all.put("id", accessToken.getUserId());
            String fields = parameters.getString("fields");
            if (fields == null) return all;
            JSONObject me = new JSONObject();
            for (String field : fields.split(",")) {
                // Anything after a dot is dropped and the whole stored value is copied, where the
                // Graph API would apply such modifiers.
                String name = field.contains(".") ? field.substring(0, field.indexOf('.')) : field;
                if (all.has(name)) me.put(name, all.get(name));
            }
            return me;
        } catch (JSONException e) {
            return null;
        }
    }
}
