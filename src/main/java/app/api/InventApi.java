/*
 * A Retrofit interface whose Observables send their request on subscribe.
 */
package app.api;

import com.kaka.base.bean.BaseResponse;
import com.qr.quizking.bean.InventBean;
import com.qr.quizking.bean.InventConfigBeanV2;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** Invites: the invite page and the invited friends. */
public interface InventApi {
    /**
     * The invited friends are paged by page and size query parameters.
     */
    @GET("invent/getInventList")
    Observable<BaseResponse<InventBean>> getInventList(@Query("page") int page, @Query("size") int size);

    /**
     * Takes no parameters.
     */
    @GET("invent/inviteInfo")
    Observable<BaseResponse<InventConfigBeanV2>> inviteInfo();
}
