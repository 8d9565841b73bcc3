/*
 * Models one tracking pixel and sends batches of them. createError makes fresh copies with VAST
 * macros filled in for error reporting, and sendErrors feeds those copies to send. send marks each
 * tracker sent under its own lock, then hands the batch to one daemon thread that performs the
 * blocking GETs through the shared Network client.
 */
package sdk.media.player.ads.ad.tracking;

import android.util.Log;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import sdk.media.player.ads.ad.vast.AdError;
import sdk.media.player.ads.net.Network;
import sdk.media.player.core.http.request.NetRequest;

/** A tracking URL (pixel) that is requested with a GET when its event happens. */
public class Tracker {

    public enum TrackerType { TRACKING_URL }

    public final String url;
    public final TrackerType type;
    /** A tracker that is not repeatable is requested once at most. */
    public final boolean repeatable;
    /**
     * Guarded by the tracker's own monitor in send. It is set when the tracker is queued, not when
     * the request succeeds, so a failed non-repeatable ping is not retried.
     */
    private boolean sent;

    public Tracker(String url, TrackerType type, boolean repeatable) {
        this.url = url;
        this.type = type;
        this.repeatable = repeatable;
    }

    /**
     * Copies of the trackers with the VAST macros filled in: [ERRORCODE], [CONTENTPLAYHEAD] (when
     * playheadMs is not negative) and [ASSETURI] (when given).
     */
    public static List<Tracker> createError(List<Tracker> trackers, AdError error, long playheadMs, String assetUri) {
        List<Tracker> result = new ArrayList<>();
        for (Tracker tracker : trackers) {
            // Trackers without a URL are dropped. Each copy starts unsent, so sending the copies
            // never uses up the originals' once-only flag.
            if (tracker.url == null) {
                continue;
            }
            String url = tracker.url.replace("[ERRORCODE]", String.valueOf(error.code));
            if (playheadMs >= 0) {
                // Formats the playhead as HH:MM:SS.mmm; for example, 3,723,456 ms gives
                // 01:02:03.456. Hours are not wrapped and can exceed two digits.
                url = url.replace("[CONTENTPLAYHEAD]", String.format(Locale.US, "%02d:%02d:%02d.%03d",
                        playheadMs / 3_600_000, playheadMs / 60_000 % 60, playheadMs / 1000 % 60, playheadMs % 1000));
            }
            if (assetUri != null) {
                try {
                    // The asset URI is percent-encoded so that it survives as a single query
                    // value.
                    url = url.replace("[ASSETURI]", URLEncoder.encode(assetUri, "UTF-8"));
                } catch (java.io.UnsupportedEncodingException ignored) {}
            }
            result.add(new Tracker(url, tracker.type, tracker.repeatable));
        }
        return result;
    }

    public static void sendErrors(List<Tracker> trackers, AdError error, long playheadMs, String assetUri, Runnable done) {
        send(createError(trackers, error, playheadMs, assetUri), done);
    }

    /** Requests every tracker's URL on a background thread, then runs done (if any) there. */
    public static void send(List<Tracker> trackers, Runnable done) {
        List<Tracker> toSend = new ArrayList<>();
        for (Tracker tracker : trackers) {
            // Checking and setting the flag under the tracker's lock lets concurrent send calls
            // queue a non-repeatable tracker only once.
            synchronized (tracker) {
                if (tracker.url == null || tracker.url.isEmpty() || (tracker.sent && !tracker.repeatable)) {
                    continue;
                }
                tracker.sent = true;
            }
            toSend.add(tracker);
        }
        // Requests run one after another on this single thread. A failure is logged and the loop
        // moves on, and done runs afterwards even when the list is empty or every request failed.
        Thread thread = new Thread(() -> {
            for (Tracker tracker : toSend) {
                try {
                    NetRequest request = Network.getInstance().client.newRequest();
                    request.url = tracker.url;
                    request.execute();
                } catch (Exception e) {
                    Log.w("Tracker", "tracking failed: " + tracker.url, e);
                }
            }
            if (done != null) {
                done.run();
            }
        }, "tracker");
        thread.setDaemon(true);
        thread.start();
    }
}
