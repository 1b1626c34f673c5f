package com.drarovik.main.chaosw.net;

import com.drarovik.main.chaosw.db.entity.User;
import com.drarovik.main.chaosw.mvp.model.GetPlayUrl;
import com.drarovik.main.chaosw.mvp.model.HttpData;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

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


    // ---------------- offline cache ----------------

    @FormUrlEncoded
    @POST("offline/play_url")
    Observable<BaseResponse<GetPlayUrl>> getPlayUr2(@Field("id") String id);

    // ---------------- notes, live shows ----------------


    // ---------------- orders ----------------


    // ---------------- assessment, questions ----------------


    // ---------------- evaluations ----------------

}
