// Stands in for the Facebook login SDK (com.facebook.android:facebook-login), not on Maven Central.
package com.facebook.login;

public enum LoginTargetApp {
    FACEBOOK("facebook");

    private final String targetApp;

    LoginTargetApp(String targetApp) {
        this.targetApp = targetApp;
    }

    @Override
    public String toString() {
        return targetApp;
    }
}
