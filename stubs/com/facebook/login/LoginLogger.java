// Stands in for the Facebook login SDK's event logger (com.facebook.android:facebook-login), not on Maven Central.
package com.facebook.login;

import com.facebook.appevents.InternalAppEventsLogger;

public class LoginLogger {
    public final InternalAppEventsLogger logger = new InternalAppEventsLogger();
    /** The installed Facebook app's version; there is none. */
    public String facebookVersion;
}
