// Stands in for the Facebook SDK's profile (com.facebook.android:facebook-core), not on Maven Central.
package com.facebook;

public final class Profile {
    private static Profile currentProfile;

    public static void setCurrentProfile(Profile profile) {
        currentProfile = profile;
    }
}
