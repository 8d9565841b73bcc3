package app.api;

import com.kaka.base.bean.BaseResponse;
import com.qr.quizking.bean.GLoginBean;
import com.qr.quizking.bean.LoginParam;
import com.qr.quizking.bean.LoginResponse;
import com.qr.quizking.bean.UserInfoBean;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/** Login and the signed-in user. */
public interface LoginApi {
    @GET("login/fetchUser")
    Observable<BaseResponse<UserInfoBean>> fetchUser();

    @GET("login/getUserInfo")
    Observable<BaseResponse<UserInfoBean>> getUserInfo();

    /** Device login (the launcher). */
    @POST("login/login")
    Observable<BaseResponse<LoginResponse>> login(@Body LoginParam param);

    /** Account login (Google, Facebook). */
    @POST("login/login")
    Observable<BaseResponse<LoginResponse>> login(@Body GLoginBean param);

    /** Login again as the session's user. */
    @POST("login/login")
    Observable<BaseResponse<LoginResponse>> login();
}
