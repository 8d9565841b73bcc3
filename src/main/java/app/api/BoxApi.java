/*
 * A Retrofit interface; each Observable sends its request on subscribe.
 */
package app.api;

import com.kaka.base.bean.BaseResponse;
import com.qr.quizking.bean.BoxBean;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.POST;

/** The gold box. */
public interface BoxApi {
    /**
     * A POST with no body.
     */
    @POST("box/openBox")
    Observable<BaseResponse<BoxBean>> openBox();

    @GET("box/getBoxInfo")
    Observable<BaseResponse<BoxBean>> getBoxInfo();
}
