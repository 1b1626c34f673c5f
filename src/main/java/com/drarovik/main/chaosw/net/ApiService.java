package com.drarovik.main.chaosw.net;

import com.drarovik.main.chaosw.db.entity.User;
import com.drarovik.main.chaosw.mvp.model.GetPlayUrl;
import com.drarovik.main.chaosw.mvp.model.HttpData;
import com.drarovik.main.chaosw.mvp.model.MyNote;
import com.drarovik.main.chaosw.mvp.model.OnLineBean;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The backend's endpoints, relative to ApiClient's base URL.
 */
public interface ApiService {

    // ---------------- account ----------------

    @FormUrlEncoded
    @POST("user/send_code")
    Observable<BaseResponse<HttpData>> getCode(@Field("phone") String phone, @Field("type") int type);

    @FormUrlEncoded
    @POST("user/register")
    Observable<BaseResponse<HttpData>> regist(@Field("phone") String phone, @Field("password") String password, @Field("code") String code);

    @FormUrlEncoded
    @POST("user/reset_password")
    Observable<BaseResponse<HttpData>> forget(@Field("phone") String phone, @Field("password") String password, @Field("code") String code);

    @FormUrlEncoded
    @POST("user/login")
    Observable<BaseResponse<User>> login(@Field("phone") String phone, @Field("password") String password);

    @GET("user/info")
    Observable<BaseResponse<User>> userInfo();

    @POST("user/logout")
    Observable<BaseResponse<HttpData>> logout();

    // ---------------- learning, mine, my courses ----------------


    // ---------------- course play ----------------

    @GET("course/play_url")
    Observable<BaseResponse<GetPlayUrl>> getPlayUrl(@Query("lessonId") String lessonId);

    // ---------------- offline cache ----------------


    // ---------------- notes, live shows ----------------

    @GET("note/list")
    Observable<BaseResponse<MyNote>> myNote(@Query("id") String id, @Query("page") int page);

    @FormUrlEncoded
    @POST("note/remove")
    Observable<BaseResponse<HttpData>> removeNote(@Field("ids") String ids);

    @GET("live/my_shows")
    Observable<BaseResponse<List<OnLineBean>>> getMyOnlineShow();

    // ---------------- orders ----------------


    // ---------------- assessment, questions ----------------


    // ---------------- evaluations ----------------

}
