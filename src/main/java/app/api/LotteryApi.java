/*
 * A Retrofit interface. Wheel info is read from either of two endpoints, a prize is drawn, and a
 * reward is claimed.
 */
package app.api;

import com.kaka.base.bean.BaseResponse;
import com.qr.quizking.bean.GetLotteryPrizeBean;
import com.qr.quizking.bean.GoldDoubleBean;
import com.qr.quizking.bean.LotteryBean;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/** The lucky wheel. */
public interface LotteryApi {
    /**
     * getLotteryInfo and lotteryInfo hit different paths but both return a LotteryBean.
     */
    @GET("lottery/getLotteryInfo")
    Observable<BaseResponse<LotteryBean>> getLotteryInfo();

    @GET("lottery/lotteryInfo")
    Observable<BaseResponse<LotteryBean>> lotteryInfo();

    @FormUrlEncoded
    @POST("lottery/lotteryPrize")
    Observable<BaseResponse<GetLotteryPrizeBean>> lotteryPrize(@Field("index") int index, @Field("type") int type);

    @FormUrlEncoded
    @POST("lottery/claimReward")
    Observable<BaseResponse<GoldDoubleBean>> claimReward(@Field("scene") int scene, @Field("gold") int value, @Field("type") int type);
}
