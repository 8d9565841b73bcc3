package sdk.media.player.core.http;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import sdk.media.player.core.http.request.NetRequest;

/** Makes requests that share one connection pool and its timeouts. */
public class HttpClient {
    public final OkHttpClient okHttpClient = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .build();

    public NetRequest newRequest() {
        return new NetRequest(okHttpClient);
    }
}
