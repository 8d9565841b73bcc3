/*
 * A Retrofit interface for device and install reports; each Observable sends its request on
 * subscribe. Most reports post a map as the body, serialized by Retrofit's converter, so its keys
 * become field names. getIpInfo differs: its bare relative path and unwrapped IpInfoBean reply
 * must be resolved against a Retrofit instance built for that host.
 */
package app.api;

import com.kaka.base.bean.BaseResponse;
import com.qr.quizking.bean.AdBlockBean;
import com.qr.quizking.bean.IpInfoBean;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/** Device and install reports; getIpInfo is asked of the IP lookup host. */
public interface ReportApi {
    @POST("report/report")
    Observable<BaseResponse<Object>> report(@Body Map<String, Object> params);

    @POST("report/reportAdId")
    Observable<BaseResponse<Object>> reportAdId(@Body Map<String, Object> params);

    /**
     * The reply is the IpInfoBean itself, not wrapped in BaseResponse.
     */
    @GET("json")
    Observable<IpInfoBean> getIpInfo();

    /**
     * Posts an IpInfoBean, such as the one getIpInfo returns, to the backend.
     */
    @POST("report/reportIpInfo")
    Observable<BaseResponse<Object>> reportIpInfo(@Body IpInfoBean ipInfo);

    /**
     * Unlike the other reports, both package reports return an AdBlockBean.
     */
    @POST("report/reportPackage")
    Observable<BaseResponse<AdBlockBean>> reportPackage(@Body Map<String, Object> params);

    @POST("report/reportPackages")
    Observable<BaseResponse<AdBlockBean>> reportPackages(@Body Map<String, Object> params);

    @POST("report/reportReferrer")
    Observable<BaseResponse<Object>> reportReferrer(@Body Map<String, Object> params);

    /**
     * The device token is sent in a map body, like the other reports.
     */
    @POST("report/postDeviceToken")
    Observable<BaseResponse<Object>> postDeviceToken(@Body Map<String, Object> params);
}
