/*
 * A Retrofit interface in which every call pages through a history the same way.
 */
package app.api;

import com.kaka.base.bean.BaseResponse;
import com.qr.quizking.bean.CoinDetailBean;
import com.qr.quizking.bean.WithdrawDetailBean;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** Gold, diamond and withdrawal histories, a page at a time. */
public interface CoinApi {
    /**
     * page and size are sent as query parameters of the same names, for all three histories.
     */
    @GET("coin/getCoinDetail")
    Observable<BaseResponse<CoinDetailBean>> getCoinDetail(@Query("page") int page, @Query("size") int size);

    @GET("coin/getDiamondDetail")
    Observable<BaseResponse<CoinDetailBean>> getDiamondDetail(@Query("page") int page, @Query("size") int size);

    /**
     * Withdrawal records come back as a WithdrawDetailBean, not a CoinDetailBean.
     */
    @GET("coin/getWithdrawRecords")
    Observable<BaseResponse<WithdrawDetailBean>> getWithdrawRecords(@Query("page") int page, @Query("size") int size);
}
