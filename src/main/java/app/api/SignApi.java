/*
 * A Retrofit interface for the daily sign-in: read its state, draw the day's reward, then double
 * it.
 */
package app.api;

import com.kaka.base.bean.BaseResponse;
import com.qr.quizking.bean.GoldDoubleBean;
import com.qr.quizking.bean.SignBean;
import com.qr.quizking.bean.SignPrideBean;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/** The daily sign-in. */
public interface SignApi {
    /**
     * A POST with no body.
     */
    @POST("sign/checkInDraw")
    Observable<BaseResponse<SignPrideBean>> checkInDraw();

    @GET("sign/getSignInfo")
    Observable<BaseResponse<SignBean>> getSignInfo();

    @FormUrlEncoded
    @POST("sign/doubleReward")
    Observable<BaseResponse<GoldDoubleBean>> doubleReward(@Field("scene") int scene, @Field("gold") int coins, @Field("type") int type);
}
