/*
 * Retrofit declarations of three scratch card calls, each answering with an RxJava Observable that
 * emits the server's BaseResponse wrapper.
 */
package modules.quiz.app.api;

import com.kaka.base.bean.BaseResponse;
import com.qr.quizking.bean.GoldDoubleBean;
import com.qr.quizking.bean.ScratchBean;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/** Scratch cards. */
public interface CardApi {
    @GET("card/getCard")
    Observable<BaseResponse<ScratchBean>> getCard();

    @FormUrlEncoded
    @POST("card/scratchCard")
    Observable<BaseResponse<ScratchBean>> scratchCard(@Field("index") int index);

    /**
     * The coins argument is sent as the form field gold, alongside scene and type.
     */
    @FormUrlEncoded
    @POST("card/doubleReward")
    Observable<BaseResponse<GoldDoubleBean>> doubleReward(@Field("scene") int scene, @Field("gold") int coins, @Field("type") int type);
}
