/*
 * A Retrofit interface whose calls run when their Observable is subscribed.
 */
package app.api;

import com.kaka.base.bean.BaseResponse;
import com.qr.quizking.bean.AdWebBean;
import com.qr.quizking.bean.AdWebTaskBean;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** Web-ad tasks: the list and claiming one. */
public interface AdWebApi {
    @GET("adWeb/getAdTask")
    Observable<BaseResponse<AdWebTaskBean>> getAdTask(@Query("id") int adId);

    @GET("adWeb/getAdList")
    Observable<BaseResponse<AdWebBean>> getAdList();
}
