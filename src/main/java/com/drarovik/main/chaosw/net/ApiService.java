package com.drarovik.main.chaosw.net;

import com.drarovik.main.chaosw.db.entity.User;
import com.drarovik.main.chaosw.mvp.model.CoursesPlay;
import com.drarovik.main.chaosw.mvp.model.GetPlayUrl;
import com.drarovik.main.chaosw.mvp.model.HttpData;
import com.drarovik.main.chaosw.mvp.model.LessonsBean;
import com.drarovik.main.chaosw.mvp.model.NotesBean;
import com.drarovik.main.chaosw.mvp.model.Share;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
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

    /** The course under the key "", type, and optionally lesson_id, teacher, year. */
    @FormUrlEncoded
    @POST("course/play")
    Observable<BaseResponse<CoursesPlay>> myCoursesPlay(@FieldMap Map<String, String> params);

    @GET("course/play_url")
    Observable<BaseResponse<GetPlayUrl>> getPlayUrl(@Query("lesson_id") String lessonId);

    @GET("course/live_info")
    Observable<BaseResponse<LessonsBean>> getLiveInfo(@Query("lesson_id") String lessonId);

    @FormUrlEncoded
    @POST("course/add_note")
    Observable<BaseResponse<HttpData>> addNotes(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("course/play_record")
    Observable<BaseResponse<HttpData>> uploadPlayRecord(@Field("lesson_id") String lessonId, @Field("time") String time,
                                                        @Field("type") String type, @Field("id") String id);

    @GET("course/share")
    Observable<BaseResponse<Share>> share(@Query("class_id") String classId);

    @GET("course/notes")
    Observable<BaseResponse<NotesBean>> courseNotes(@Query("id") String id, @Query("page") int page);

    @GET("course/answers")
    Observable<BaseResponse<NotesBean>> courseAnswers(@Query("id") String id, @Query("page") int page);

    // ---------------- offline cache ----------------


    // ---------------- notes, live shows ----------------


    // ---------------- orders ----------------


    // ---------------- assessment, questions ----------------


    // ---------------- evaluations ----------------

}
