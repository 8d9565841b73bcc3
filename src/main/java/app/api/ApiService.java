/*
 * A Retrofit interface whose Observables send their request on subscribe. The info call comes
 * first; its ids then select the amount list and the saved account, and withdraw submits the
 * chosen values.
 */
package app.api;

import com.kaka.base.bean.BaseResponse;
import com.qr.quizking.bean.PayAccountBean;
import com.qr.quizking.bean.UserAccountNumBean;
import com.qr.quizking.bean.WithdrawBean;
import com.qr.quizking.bean.WithdrawListBean;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/** Withdrawals: methods, amounts, the saved payout account, and withdrawing. */
public interface ApiService {
    @GET("withdraw/getWithdrawInfo")
    Observable<BaseResponse<WithdrawBean>> getWithdrawInfo();

    @GET("withdraw/getWithdrawList")
    Observable<BaseResponse<WithdrawListBean>> getWithdrawList(@Query("id") int id);

    @GET("withdraw/getPayAccount")
    Observable<BaseResponse<PayAccountBean>> getPayAccount(@Query("id") int id);

    /**
     * Retrofit's converter serializes the map as the request body, so its keys become the body's
     * field names.
     */
    @POST("withdraw/withdraw")
    Observable<BaseResponse<UserAccountNumBean>> withdraw(@Body Map<String, Object> params);
}
