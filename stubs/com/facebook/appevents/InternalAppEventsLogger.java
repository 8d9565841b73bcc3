// Stands in for the Facebook SDK's event logger (com.facebook.android:facebook-core), not on Maven Central:
// events are accepted and go nowhere.
package com.facebook.appevents;

import android.os.Bundle;

public class InternalAppEventsLogger {
    public void logEventImplicitly(String eventName, Bundle parameters) {
    }
}
