/*
 * A Retrofit interface. The list is paged by page and size, one item is fetched by its id, and a
 * submission is sent as a form.
 */
package app.api;

import com.kaka.base.bean.BaseResponse;
import com.qr.quizking.bean.FeedItemBean;
import com.qr.quizking.bean.FeedbackDetailBean;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/** Feedback: the list, one item with its reply, and sending one. */
public interface FeedApi {
    @GET("feed/getFeedList")
    Observable<BaseResponse<FeedItemBean>> getFeedList(@Query("page") int page, @Query("size") int size);

    /**
     * The id is a long, sent as the "id" query parameter.
     */
    @GET("feed/getFeedbackDetail")
    Observable<BaseResponse<FeedbackDetailBean>> getFeedbackDetail(@Query("id") long id);

    @FormUrlEncoded
    @POST("feed/submitFeedback")
    Observable<BaseResponse<Object>> submitFeedback(@Field("content") String content, @Field("contact") String contact);
}
