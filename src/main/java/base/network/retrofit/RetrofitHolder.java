/*
 * Builds one OkHttp client and one Retrofit on top of it on the first getInstance call, with Gson
 * bodies and RxJava 2 call types. getRetrofit, retrofit and getClient all return that same
 * instance. The interceptor reads the token from UserSession on each request, so a later sign-in
 * applies without rebuilding the client.
 */
package base.network.retrofit;

import com.google.gson.Gson;
import com.qr.quizking.R;
import com.qr.quizking.base.MyApplication;

import app.ads.UserSession;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit instance for the app's backend, whose address is the base_url setting.
 * Every request carries the session's token in the "token" header.
 */
public class RetrofitHolder {
    private static RetrofitHolder instance;

    private final Retrofit retrofit;

    private RetrofitHolder() {
        OkHttpClient client = new OkHttpClient.Builder()
                .retryOnConnectionFailure(true)
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    Request.Builder request = chain.request().newBuilder();
                    String token = UserSession.getInstance().getToken();
                    // A null or empty token sends the request without the header. header()
                    // replaces any token header the call already set.
                    if (token != null && !token.isEmpty()) {
                        request.header("token", token);
                    }
                    return chain.proceed(request.build());
                })
                .build();
        // The base url is read from resources through MyApplication.getInstance(), so the first
        // call must come after the application's onCreate has set that instance. Retrofit rejects
        // a base url that does not end in '/'.
        retrofit = new Retrofit.Builder()
                .baseUrl(MyApplication.getInstance().getString(R.string.base_url))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * Being synchronized, concurrent first calls still build only one instance, and every later
     * call also takes the class lock.
     */
    public static synchronized RetrofitHolder getInstance() {
        if (instance == null) {
            instance = new RetrofitHolder();
        }
        return instance;
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }

    public Retrofit retrofit() {
        return retrofit;
    }

    public Retrofit getClient() {
        return retrofit;
    }
}
