// Stands in for the Facebook login SDK (com.facebook.android:facebook-login), not on Maven Central.
package com.facebook.login;

public enum CodeChallengeMethod {
    S256, PLAIN
}
