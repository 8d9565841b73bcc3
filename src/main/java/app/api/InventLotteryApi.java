/*
 * A Retrofit interface for the invite wheel: read its state, then spin.
 */
package app.api;

import com.kaka.base.bean.BaseResponse;
import com.qr.quizking.bean.InventLotteryBean;
import com.qr.quizking.bean.InventLotteryPrideBean;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.POST;

/** The invite wheel. */
public interface InventLotteryApi {
    @GET("inventLottery/lotteryInfo")
    Observable<BaseResponse<InventLotteryBean>> lotteryInfo();

    /**
     * A POST with no body; each subscription sends one spin.
     */
    @POST("inventLottery/spin")
    Observable<BaseResponse<InventLotteryPrideBean>> spin();
}
