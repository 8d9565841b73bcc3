/*
 * Eagerly created process-wide singleton holding the one HttpClient that Tracker.send takes its
 * requests from.
 */
package sdk.media.player.ads.net;

import sdk.media.player.core.http.HttpClient;

/** The ad SDK's shared HTTP client. */
public final class Network {
    private static final Network INSTANCE = new Network();

    public final HttpClient client = new HttpClient();

    public static Network getInstance() {
        return INSTANCE;
    }

    private Network() {}
}
