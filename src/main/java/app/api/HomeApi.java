/*
 * A Retrofit interface for the quiz loop. A question is fetched, and the answer is submitted.
 * Energy is bought or claimed after a video, and a reward is claimed for a video.
 */
package app.api;

import com.kaka.base.bean.BaseResponse;
import com.qr.quizking.bean.AnswerBean;
import com.qr.quizking.bean.AnswerEnergyBean;
import com.qr.quizking.bean.AnswerEnergyBean1;
import com.qr.quizking.bean.GoldDoubleBean;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/** The quiz: questions, answers, energy. */
public interface HomeApi {
    @GET("home/getQuestion")
    Observable<BaseResponse<AnswerBean>> getQuestion();

    /**
     * times is sent as a form field.
     */
    @FormUrlEncoded
    @POST("home/buyEnergy")
    Observable<BaseResponse<AnswerEnergyBean1>> buyEnergy(@Field("times") int times);

    @FormUrlEncoded
    @POST("home/claimVideoReward")
    Observable<BaseResponse<GoldDoubleBean>> claimVideoReward(@Field("scene") int scene, @Field("question_level") int questionLevel, @Field("gold") int amount);

    /**
     * A POST with no body.
     */
    @POST("home/claimVideoEnergy")
    Observable<BaseResponse<AnswerEnergyBean>> claimVideoEnergy();

    @FormUrlEncoded
    @POST("home/submitAnswer")
    Observable<BaseResponse<AnswerBean>> submitAnswer(@Field("result") int result);
}
