package app.apk;

import android.os.Build;

/**
 * Part of the root check: a build signed with test keys.
 */
public class BuildTagChecker {
    public static boolean hasTestKeys() {
        String tags = Build.TAGS;
        return tags != null && tags.contains("test-keys");
    }
}
