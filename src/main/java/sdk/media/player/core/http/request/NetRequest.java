/*
 * Wraps one OkHttp GET. The caller sets url and then calls execute, which blocks the calling
 * thread; this is why Tracker.send runs it on its own thread.
 */
package sdk.media.player.core.http.request;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;

/** One blocking GET of {@link #url}. */
public class NetRequest {
    public String url;
    private final OkHttpClient client;

    public NetRequest(OkHttpClient client) {
        this.client = client;
    }

    /** Runs the request on the calling thread; a reply outside 2xx throws. */
    public Response execute() throws IOException {
        // try-with-resources closes the response after the body has been read into a string, which
        // returns the connection to the shared pool.
        try (okhttp3.Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " for " + url);
            }
            ResponseBody body = response.body();
            // A missing body yields an empty string rather than null.
            return new Response(response.code(), body != null ? body.string() : "");
        }
    }

    public static class Response {
        public final int code;
        public final String body;

        public Response(int code, String body) {
            this.code = code;
            this.body = body;
        }
    }
}
