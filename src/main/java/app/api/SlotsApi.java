/*
 * A Retrofit interface for the slot machine. Config is read from either of two endpoints, records
 * are listed by page, a spin is fetched, and its reward is claimed.
 */
package app.api;

import com.kaka.base.bean.BaseResponse;
import com.qr.quizking.bean.GoldDoubleBean;
import com.qr.quizking.bean.SlotPrideBean;
import com.qr.quizking.bean.SlotRecordBean;
import com.qr.quizking.bean.SlotsConfigBean;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/** The slot machine. */
public interface SlotsApi {
    /**
     * Records are paged by page and size query parameters.
     */
    @GET("slots/getSlotRecords")
    Observable<BaseResponse<SlotRecordBean>> getSlotRecords(@Query("page") int page, @Query("size") int size);

    /**
     * getSlotsConfig and slotInfo hit different paths but both return a SlotsConfigBean.
     */
    @GET("slots/getSlotsConfig")
    Observable<BaseResponse<SlotsConfigBean>> getSlotsConfig();

    /** One spin. */
    @GET("slots/getSlotPride")
    Observable<BaseResponse<SlotPrideBean>> getSlotPride();

    @GET("slots/slotInfo")
    Observable<BaseResponse<SlotsConfigBean>> slotInfo();

    @FormUrlEncoded
    @POST("slots/slotReward")
    Observable<BaseResponse<GoldDoubleBean>> slotReward(@Field("scene") int scene, @Field("slot") int slot, @Field("index") int resultIndex);
}
