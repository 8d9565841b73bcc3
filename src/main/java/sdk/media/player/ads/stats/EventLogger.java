/*
 * Eagerly created singleton that writes each event as one info log line tagged EventLogger: the
 * event name followed by the JSON's string form.
 */
package sdk.media.player.ads.stats;

import android.util.Log;

import org.json.JSONObject;

/** Writes the ad SDK's events to the log. */
public final class EventLogger {
    private static final EventLogger INSTANCE = new EventLogger();

    public static EventLogger getInstance() {
        return INSTANCE;
    }

    public void log(String event, JSONObject data) {
        Log.i("EventLogger", event + " " + data);
    }

    private EventLogger() {}
}
