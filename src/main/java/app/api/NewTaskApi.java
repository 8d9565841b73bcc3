/*
 * A Retrofit interface. Two calls return the whole TaskBean, getTaskDetail looks one task up by
 * id, and each remaining GET returns the PrideBean of one feature's task. Every call sends its
 * request when its Observable is subscribed.
 */
package app.api;

import com.kaka.base.bean.BaseResponse;
import com.qr.quizking.bean.PrideBean;
import com.qr.quizking.bean.TaskBean;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** The task list, entering an inviter's code, and claiming each finished task's reward. */
public interface NewTaskApi {
    /**
     * fetchTasks and getTaskList hit different paths but return the same TaskBean type.
     */
    @GET("newTask/fetchTasks")
    Observable<BaseResponse<TaskBean>> fetchTasks();

    @GET("newTask/getTaskList")
    Observable<BaseResponse<TaskBean>> getTaskList();

    /**
     * The id is a String, sent as the "id" query parameter.
     */
    @GET("newTask/getTaskDetail")
    Observable<BaseResponse<PrideBean>> getTaskDetail(@Query("id") String id);

    /**
     * This and every getter below takes no parameters and returns one feature's task as a
     * PrideBean.
     */
    @GET("newTask/getHomeTask")
    Observable<BaseResponse<PrideBean>> getHomeTask();

    @GET("newTask/getDrawGoldTask")
    Observable<BaseResponse<PrideBean>> getDrawGoldTask();

    @GET("newTask/getScratchTask")
    Observable<BaseResponse<PrideBean>> getScratchTask();

    @GET("newTask/getLotteryTask")
    Observable<BaseResponse<PrideBean>> getLotteryTask();

    @GET("newTask/getInventTask")
    Observable<BaseResponse<PrideBean>> getInventTask();

    @GET("newTask/getInventDetailTask")
    Observable<BaseResponse<PrideBean>> getInventDetailTask();

    @GET("newTask/getDiamondDrawTask")
    Observable<BaseResponse<PrideBean>> getDiamondDrawTask();

    @GET("newTask/getNativeAdTask")
    Observable<BaseResponse<PrideBean>> getNativeAdTask();

    @GET("newTask/getOfferwallTask")
    Observable<BaseResponse<PrideBean>> getOfferwallTask();

    /**
     * The slots-feature task; the board-game task follows.
     */
    @GET("newTask/getSuperSlotsTask")
    Observable<BaseResponse<PrideBean>> getSuperSlotsTask();

    @GET("newTask/getMonopolyTask")
    Observable<BaseResponse<PrideBean>> getMonopolyTask();
}
