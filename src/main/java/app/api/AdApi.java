/*
 * A Retrofit service interface. Each method returns an RxJava Observable, and the request is sent
 * when it is subscribed. Paths are relative to the Retrofit instance's base URL.
 */
package app.api;

import com.kaka.base.bean.BaseResponse;
import com.qr.quizking.bean.AdBean;
import com.qr.quizking.bean.AdBlockBean;
import com.qr.quizking.bean.AdReportBean;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/** Which ad a scene shows, and the ad events. */
public interface AdApi {
    @GET("ad/fetchAd")
    Observable<BaseResponse<AdBean>> fetchAd(@Query("scene") String sceneKey);

    @GET("ad/fetchFullAd")
    Observable<BaseResponse<AdBean>> fetchFullAd(@Query("scene") String sceneKey);

    /**
     * The report is serialized as the request body by Retrofit's converter, and the reply carries
     * an AdBlockBean.
     */
    @POST("ad/collaborateCallback")
    Observable<BaseResponse<AdBlockBean>> collaborateCallback(@Body AdReportBean report);

    /**
     * Both click reports are POSTs with no body or parameters.
     */
    @POST("ad/clickVideoAd")
    Observable<BaseResponse<Object>> clickVideoAd();

    @POST("ad/clickNativeAd")
    Observable<BaseResponse<Object>> clickNativeAd();
}
