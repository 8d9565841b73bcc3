// Stands in for the Facebook SDK's authentication token (com.facebook.android:facebook-core), not on Maven Central.
package com.facebook;

public final class AuthenticationToken {
    private static AuthenticationToken currentAuthenticationToken;

    public static void setCurrentAuthenticationToken(AuthenticationToken token) {
        currentAuthenticationToken = token;
    }
}
