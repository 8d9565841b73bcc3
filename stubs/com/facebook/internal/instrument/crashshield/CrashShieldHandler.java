// Stands in for the Facebook SDK's crash shield (com.facebook.android:facebook-core), not on Maven Central:
// an object whose code has thrown is skipped from then on.
package com.facebook.internal.instrument.crashshield;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

public final class CrashShieldHandler {
    private static final Set<Object> crashingObjects = Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>());

    private CrashShieldHandler() {
    }

    public static synchronized boolean isObjectCrashing(Object o) {
        return crashingObjects.contains(o);
    }

    public static synchronized void handleThrowable(Throwable e, Object o) {
        crashingObjects.add(o);
    }
}
