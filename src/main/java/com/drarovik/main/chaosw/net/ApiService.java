/*
 * Declares each backend call as a Retrofit method that returns an RxJava Observable of
 * BaseResponse around the reply type; nothing is sent until the Observable is subscribed. POST
 * calls marked FormUrlEncoded send their Field and FieldMap values as form fields, and GET calls
 * send their Query values in the URL. topics and submitTopics take their whole address from the
 * caller through Url, while the rest resolve against the base URL. Replies without a payload use
 * HttpData.
 */
package com.drarovik.main.chaosw.net;

import com.drarovik.main.chaosw.db.entity.User;
import com.drarovik.main.chaosw.mvp.model.ClassRecord;
import com.drarovik.main.chaosw.mvp.model.CourseDetails;
import com.drarovik.main.chaosw.mvp.model.CoursesPlay;
import com.drarovik.main.chaosw.mvp.model.EvaluationSectionBean;
import com.drarovik.main.chaosw.mvp.model.Exam;
import com.drarovik.main.chaosw.mvp.model.GetPlayUrl;
import com.drarovik.main.chaosw.mvp.model.GetReview;
import com.drarovik.main.chaosw.mvp.model.HttpData;
import com.drarovik.main.chaosw.mvp.model.LessonsBean;
import com.drarovik.main.chaosw.mvp.model.MakeSureOrder;
import com.drarovik.main.chaosw.mvp.model.MyCourse;
import com.drarovik.main.chaosw.mvp.model.MyNote;
import com.drarovik.main.chaosw.mvp.model.NotesBean;
import com.drarovik.main.chaosw.mvp.model.OnLineBean;
import com.drarovik.main.chaosw.mvp.model.Order;
import com.drarovik.main.chaosw.mvp.model.Product;
import com.drarovik.main.chaosw.mvp.model.Share;
import com.drarovik.main.chaosw.mvp.model.TopicBean;
import com.drarovik.main.chaosw.mvp.model.TopicPage;
import com.drarovik.main.chaosw.mvp.model.TopicRecord;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import java.util.List;
import java.util.Map;

/**
 * The backend's endpoints, relative to ApiClient's base URL.
 */
public interface ApiService {

    // ---------------- account ----------------

    @FormUrlEncoded
    @POST("user/send_code")
    Observable<BaseResponse<HttpData>> getCode(@Field("phone") String phone, @Field("type") int type);

    /**
     * Registers with the phone, the password and the code that getCode sent.
     */
    @FormUrlEncoded
    @POST("user/register")
    Observable<BaseResponse<HttpData>> regist(@Field("phone") String phone, @Field("password") String password, @Field("code") String code);

    /**
     * Sets a new password, checked against the code that getCode sent.
     */
    @FormUrlEncoded
    @POST("user/reset_password")
    Observable<BaseResponse<HttpData>> forget(@Field("phone") String phone, @Field("password") String password, @Field("code") String code);

    /**
     * One of two account calls that reply with a User; userInfo is the other.
     */
    @FormUrlEncoded
    @POST("user/login")
    Observable<BaseResponse<User>> login(@Field("phone") String phone, @Field("password") String password);

    /**
     * Takes no parameters; the user is known from the token header that ApiClient adds.
     */
    @GET("user/info")
    Observable<BaseResponse<User>> userInfo();

    /**
     * Also identifies the user only by the token header.
     */
    @POST("user/logout")
    Observable<BaseResponse<HttpData>> logout();

    // ---------------- learning, mine, my courses ----------------

    @GET("learning/course_records")
    Observable<BaseResponse<List<ClassRecord>>> courseRecords();

    /**
     * Its rows are TopicRecord, the same type that submitTopics returns.
     */
    @GET("learning/question_records")
    Observable<BaseResponse<List<TopicRecord>>> questionRecords();

    /**
     * Returns all the bought courses at once, with no paging.
     */
    @GET("learning/my_courses")
    Observable<BaseResponse<List<MyCourse>>> myCourses();

    /**
     * Replies with a bare string rather than an object.
     */
    @GET("app/version")
    Observable<BaseResponse<String>> version();

    // ---------------- course play ----------------

    /** The course under the key "", type, and optionally lesson_id, teacher, year. */
    @FormUrlEncoded
    @POST("course/play")
    Observable<BaseResponse<CoursesPlay>> myCoursesPlay(@FieldMap Map<String, String> params);

    /**
     * lesson_id goes in the query as a string.
     */
    @GET("course/play_url")
    Observable<BaseResponse<GetPlayUrl>> getPlayUrl(@Query("lesson_id") String lessonId);

    /**
     * Replies with a single LessonsBean that carries the lesson's state and its channel.
     */
    @GET("course/live_info")
    Observable<BaseResponse<LessonsBean>> getLiveInfo(@Query("lesson_id") String lessonId);

    /**
     * The note's fields come as a map, so the caller sets their names.
     */
    @FormUrlEncoded
    @POST("course/add_note")
    Observable<BaseResponse<HttpData>> addNotes(@FieldMap Map<String, String> params);

    /**
     * All four values go as strings, the time included.
     */
    @FormUrlEncoded
    @POST("course/play_record")
    Observable<BaseResponse<HttpData>> uploadPlayRecord(@Field("lesson_id") String lessonId, @Field("time") String time,
                                                        @Field("type") String type, @Field("id") String id);

    /**
     * One Share per class_id.
     */
    @GET("course/share")
    Observable<BaseResponse<Share>> share(@Query("class_id") String classId);

    /**
     * Paged by page number; each page is a NotesBean.
     */
    @GET("course/notes")
    Observable<BaseResponse<NotesBean>> courseNotes(@Query("id") String id, @Query("page") int page);

    /**
     * Same request shape and reply type as courseNotes.
     */
    @GET("course/answers")
    Observable<BaseResponse<NotesBean>> courseAnswers(@Query("id") String id, @Query("page") int page);

    // ---------------- offline cache ----------------

    @FormUrlEncoded
    @POST("offline/play_url")
    Observable<BaseResponse<GetPlayUrl>> getOfflinePlayUrl(@Field("id") String id);

    // ---------------- notes, live shows ----------------

    @GET("note/list")
    Observable<BaseResponse<MyNote>> myNote(@Query("id") String id, @Query("page") int page);

    /**
     * Several notes go to the backend in one string field.
     */
    @FormUrlEncoded
    @POST("note/remove")
    Observable<BaseResponse<HttpData>> removeNote(@Field("ids") String ids);

    /**
     * Not paged: the whole list comes in one reply.
     */
    @GET("live/my_shows")
    Observable<BaseResponse<List<OnLineBean>>> getMyOnlineShow();

    // ---------------- orders ----------------

    @GET("product/detail")
    Observable<BaseResponse<Product>> productDetail(@Query("id") long id);

    /** The order of orderId, or (orderId 0) a new order of productId. */
    @FormUrlEncoded
    @POST("order/confirm")
    Observable<BaseResponse<MakeSureOrder>> confirmOrder(@Field("product_id") long productId, @Field("order_id") long orderId);

    /** The order's status only. */
    @GET("order/state")
    Observable<BaseResponse<MakeSureOrder>> paymentState(@Query("order_id") long orderId);

    /**
     * kind picks the list and page picks its page; the reply's page_total tells how many pages
     * there are.
     */
    @GET("order/list")
    Observable<BaseResponse<TopicPage<Order>>> orderList(@Query("kind") String kind, @Query("page") int page);

    // ---------------- assessment, questions ----------------

    @GET("assess/subjects")
    Observable<BaseResponse<List<EvaluationSectionBean>>> evaluationKnowledge();

    /**
     * The caller passes the address and the query values as Object, which Retrofit turns into
     * strings.
     */
    @GET
    Observable<BaseResponse<List<TopicBean>>> topics(@Url String url, @QueryMap Map<String, Object> pam);

    /**
     * Posts answers as form fields to an address the caller gives, and replies with the resulting
     * TopicRecord and its score.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseResponse<TopicRecord>> submitTopics(@Url String url, @FieldMap Map<String, Object> pam);

    /**
     * type selects which records are listed, as it does in delTopicRecords.
     */
    @GET("assess/records")
    Observable<BaseResponse<TopicPage<TopicRecord>>> topicRecords(@Query("type") int type, @Query("page") int page);

    /**
     * Deletes several records of one type; ids is a single string.
     */
    @FormUrlEncoded
    @POST("assess/records/delete")
    Observable<BaseResponse<HttpData>> delTopicRecords(@Field("type") int type, @Field("ids") String ids);

    /**
     * Wrong questions in pages, each a TopicBean with the user's pick.
     */
    @GET("assess/wrong")
    Observable<BaseResponse<TopicPage<TopicBean>>> wrongTopics(@Query("page") int page);

    /**
     * All the exams to choose from, with no paging.
     */
    @GET("assess/exams")
    Observable<BaseResponse<List<Exam>>> exams();

    /**
     * Sends one exam id and gets a reply without a payload.
     */
    @FormUrlEncoded
    @POST("assess/select_exam")
    Observable<BaseResponse<HttpData>> selectExam(@Field("exam_id") int examId);

    // ---------------- evaluations ----------------

    @GET("evaluation/course")
    Observable<BaseResponse<CourseDetails>> courseDetails(@Query("id") String id);

    /**
     * classId is an int here, while the other course calls take it as a string.
     */
    @GET("evaluation/list")
    Observable<BaseResponse<TopicPage<GetReview>>> reviews(@Query("class_id") int classId, @Query("page") int page);

    /**
     * Replies with the liked review, whose likes list can replace the one shown.
     */
    @FormUrlEncoded
    @POST("evaluation/like")
    Observable<BaseResponse<GetReview>> like(@Field("id") int id);

    /**
     * Scores are ints, sent with the text for one lesson of one class.
     */
    @FormUrlEncoded
    @POST("evaluation/submit")
    Observable<BaseResponse<HttpData>> submitReview(@Field("lesson_id") String lessonId, @Field("class_id") String classId,
            @Field("course_score") int courseScore, @Field("teacher_score") int teacherScore, @Field("content") String content);

    /**
     * The review of one lesson, looked up by lesson_id.
     */
    @GET("evaluation/detail")
    Observable<BaseResponse<GetReview>> review(@Query("lesson_id") String lessonId);

}
