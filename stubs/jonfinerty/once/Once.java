// Stands in for the Once library (jonfinerty's "Once", not on Maven Central under this package):
// remembers in SharedPreferences when a tagged action was last done and answers whether it was done
// in this run of the app.
package jonfinerty.once;

import android.app.ActivityThread;
import android.content.Context;
import android.content.SharedPreferences;

public final class Once {
    public static final int THIS_APP_SESSION = 2;

    /** Marks made before this class was loaded belong to an earlier run of the app. */
    private static final long SESSION_START = System.currentTimeMillis();

    private Once() {
    }

    public static boolean beenDone(int scope, String tag) {
        long lastDone = prefs().getLong(tag, -1L);
        return scope == THIS_APP_SESSION ? lastDone >= SESSION_START : lastDone >= 0;
    }

    public static void markDone(String tag) {
        prefs().edit().putLong(tag, System.currentTimeMillis()).apply();
    }

    private static SharedPreferences prefs() {
        // The app never hands Once a Context, so the running Application is asked for it.
        return ActivityThread.currentApplication().getSharedPreferences("OnceDoneMap", Context.MODE_PRIVATE);
    }
}
