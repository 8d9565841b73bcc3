/*
 * A Retrofit interface for the board game. A roll is fetched and the game info is read. Paged
 * records are listed, a reward is received, and energy is exchanged or earned by video.
 */
package app.api;

import com.kaka.base.bean.BaseResponse;
import com.qr.quizking.bean.EnergyPointBean;
import com.qr.quizking.bean.GoldDoubleBean;
import com.qr.quizking.bean.MonopolyConfigBean;
import com.qr.quizking.bean.MonopolyPrideBean;
import com.qr.quizking.bean.MonopolyRecordBean;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/** The board game. */
public interface MonopolyApi {
    /** One roll; dice 0 lets the board roll. */
    @GET("monopoly/fetchPride")
    Observable<BaseResponse<MonopolyPrideBean>> fetchPride(@Query("dice") int dice);

    /**
     * Records are paged by page and size query parameters.
     */
    @GET("monopoly/getRecords")
    Observable<BaseResponse<MonopolyRecordBean>> getRecords(@Query("page") int page, @Query("size") int size);

    /**
     * Takes no parameters.
     */
    @GET("monopoly/getMonopolyInfo")
    Observable<BaseResponse<MonopolyConfigBean>> getMonopolyInfo();

    @FormUrlEncoded
    @POST("monopoly/receiveReward")
    Observable<BaseResponse<GoldDoubleBean>> receiveReward(@Field("scene") int scene, @Field("gold") int gold, @Field("feeds_id") int feedsId);

    /**
     * exchangeEnergy and videoEnergy are both bodyless POSTs returning an EnergyPointBean.
     */
    @POST("monopoly/exchangeEnergy")
    Observable<BaseResponse<EnergyPointBean>> exchangeEnergy();

    @POST("monopoly/videoEnergy")
    Observable<BaseResponse<EnergyPointBean>> videoEnergy();
}
