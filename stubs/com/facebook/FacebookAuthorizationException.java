// Stands in for the Facebook SDK (com.facebook.android:facebook-core), not on Maven Central.
package com.facebook;

public class FacebookAuthorizationException extends FacebookException {
    public FacebookAuthorizationException(String message) {
        super(message);
    }
}
