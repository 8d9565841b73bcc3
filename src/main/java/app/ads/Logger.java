/*
 * Wraps android.util.Log under one tag chosen at construction. log writes at info level, logd and
 * debug at debug level, and warn at warn level. error, logError and both report overloads all end
 * at error level.
 */
package app.ads;

import android.util.Log;

/** A logger that writes to logcat under a fixed tag. */
public class Logger {
    private final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    /**
     * The tag is the runtime class's simple name, so subclasses log under their own name.
     */
    public static Logger forObject(Object owner) {
        return new Logger(owner.getClass().getSimpleName());
    }

    public void log(String msg) {
        // String.valueOf turns a null message into the text "null" before it reaches Log.
        Log.i(tag, String.valueOf(msg));
    }

    public void logd(String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public void debug(String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public void warn(String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public void error(String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public void logError(String msg) {
        error(msg);
    }

    public void report(String msg) {
        error(msg);
    }

    /**
     * With no message, the fixed text "report" is logged at error level.
     */
    public void report() {
        error("report");
    }
}
