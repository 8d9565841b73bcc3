// Stands in for the Facebook SDK's access token (com.facebook.android:facebook-core), not on Maven Central.
// It also carries the profile fields ("graph me" JSON) that a Graph "me" request answers with.
package com.facebook;

import java.io.Serializable;

public final class AccessToken implements Serializable {
    private static AccessToken currentAccessToken;

    private final String token;
    private final String userId;
    final String graphMe;

    public AccessToken(String token, String userId, String graphMe) {
        this.token = token;
        this.userId = userId;
        this.graphMe = graphMe;
    }

    public String getUserId() {
        return userId;
    }

    public static AccessToken getCurrentAccessToken() {
        return currentAccessToken;
    }

    public static void setCurrentAccessToken(AccessToken accessToken) {
        currentAccessToken = accessToken;
    }

    public static boolean isCurrentAccessTokenActive() {
        return currentAccessToken != null;
    }
}
