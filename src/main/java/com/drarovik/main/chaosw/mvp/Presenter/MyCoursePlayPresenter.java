/*
 * Drives the course playback screen: it asks the server for a course's play data, then either
 * switches the view to the live panel or starts the video at the saved position, and fills the
 * title, year radio buttons and teacher list. Year and teacher choices are kept in fields that
 * request() adds to its parameters, so selectionYear and seTeacher clear the lesson id and request
 * again. Lesson clicks arrive through payUrlEventBusMessg, which uploads the current position
 * before loading the new lesson's URL or live state. mCoursesPlay holds the last response, and
 * share, selectionYear and PlayingNextVideo read it. Notes, sharing, the download bar and entering
 * a live room through the Polyv SDK are routed through the same view.
 */
package com.drarovik.main.chaosw.mvp.Presenter;

import android.view.View;

import com.blankj.utilcode.util.h;
import com.easefun.polyv.businesssdk.c.a_2;
import com.easefun.polyv.businesssdk.vodplayer.PolyvVodSDKClient;
import com.easefun.polyv.cloudclass.config.PolyvLiveSDKClient;
import com.easefun.polyv.cloudclass.model.PolyvLiveStatusVO;
import com.easefun.polyv.foundationsdk.net.PolyvResponseBean;
import com.easefun.polyv.foundationsdk.net.PolyvResponseExcutor;
import com.easefun.polyv.foundationsdk.net.PolyvrResponseCallback;
import com.easefun.polyv.linkmic.d;
import com.drarovik.main.chaosw.R;
import com.drarovik.main.chaosw.base.BasePresenter;
import com.drarovik.main.chaosw.event.EventBusMess;
import com.drarovik.main.chaosw.event.LessonClickEvent;
import com.drarovik.main.chaosw.live.watch.PolyvCloudClassHomeActivity;
import com.drarovik.main.chaosw.mvp.View.activity.AskQuestionsActivity;
import com.drarovik.main.chaosw.mvp.View.activity.MyCoursePlayActivity;
import com.drarovik.main.chaosw.mvp.model.CoursesPlay;
import com.drarovik.main.chaosw.mvp.model.GetPlayUrl;
import com.drarovik.main.chaosw.mvp.model.HttpData;
import com.drarovik.main.chaosw.mvp.model.LessonsBean;
import com.drarovik.main.chaosw.mvp.model.Share;
import com.drarovik.main.chaosw.net.BaseObserver;
import com.drarovik.main.chaosw.util.AppToast;
import com.drarovik.main.chaosw.util.ShareUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * The view is a MyCoursePlayActivity; many steps also cast mvpView.getActivity() to it to reach
 * the player and the directory fragment.
 */
public class MyCoursePlayPresenter extends BasePresenter<MyCoursePlayActivity> {


    /**
     * Only "visible" and "invisible" are ever assigned; ImageViewButton(0) shows the download bar
     * again only when the state is "visible".
     */
    public String llDownState = "invisible";//下载栏状态 指 open 显示 visible 隐藏 invisible
    /**
     * An empty value means no teacher filter, because request() sends the teacher parameter only
     * when this is non-empty. It is set by seTeacher and from the response's teacher_id, and
     * cleared by selectionYear.
     */
    private String teacher = "";//教师
    /**
     * An empty value means no year filter. It is set by setUi for two-year courses and by
     * selectionYear.
     */
    private String year = "";//年份
    /**
     * Holds the teachers of one year only: setUi and setTeacherView clear it and refill it in
     * place, so any holder of this list reference sees the new entries.
     */
    public List<Object> teacherData = new ArrayList<>();//教师信息
    //====================目录=======================
    public List<LessonsBean> catalog = new ArrayList<>();
    /**
     * Created on first use and then reused by onLoadMore and onRefresh, so every post sends the
     * same instance with its fields overwritten.
     */
    public EventBusMess eventBusMess;
    public MyCoursePlayPresenter(MyCoursePlayActivity view) {
        super(view);
    }

    /**
     * Null until request() succeeds. getmCoursesPlay() replaces null with an empty object, but
     * selectionYear and share read this field directly.
     */
    public CoursesPlay mCoursesPlay;//课程播放


    /**
     * 播放下一节
     * 自动播放下一节 目前已取消
     *
     * @return 播放的课程ID
     */
    @Deprecated
    public int PlayingNextVideo(int lesson_id) {
        h.a("\u8fdb\u5165\u64ad\u653e\u4e0b\u4e00\u96c6");
        // Only lessons that are free and have state 0 are candidates, so the next lesson is the
        // next such entry, skipping paid or live lessons. Example: catalog ids 1 (free), 2 (paid),
        // 3 (free) with lesson_id 1 plays 3.
        List<LessonsBean> lessonsBeans = getmCoursesPlay().getCatalog();
        List<LessonsBean> Catalog = new ArrayList<>();
        for (int i = 0; i < lessonsBeans.size(); i++) {
            //免费并且没有直播的课(排除不播放）
            if (lessonsBeans.get(i).getIs_free() == 1 && lessonsBeans.get(i).getState() == 0)
                Catalog.add(lessonsBeans.get(i));
        }
        h.a(Catalog.size() + "====" + lesson_id);
        // If lesson_id is not among the candidates, no entry matches and lesson_id is returned
        // unchanged.
        for (int i = 0; i < Catalog.size(); i++) {
            if (Catalog.get(i).getId() != lesson_id) {
                continue;
            }
            //如果是最后一节，不自动播放
            if (Catalog.size() - 1 == i) {
                AppToast.showToast("\u5df2\u662f\u6700\u540e\u4e00\u8282");
                break;
            }
            //下一节
            int index = i + 1;
            LessonsBean lesson = Catalog.get(index);
            h.a(lesson.getId() + "");
            // The URL is fetched asynchronously and resumes at the lesson's saved time, while the
            // directory highlight moves right away, before the URL arrives.
            getPayUrl(lesson.getId(), lesson.getAlready_time());
            lesson_id = lesson.getId();
            ((MyCoursePlayActivity) mvpView.getActivity()).directoryFragment.getAdapter().setClickPosition(lesson.getId());
            ((MyCoursePlayActivity) mvpView.getActivity()).directoryFragment.refreshAdapter();
            break;
        }
        // Returns the id of the lesson that was started, or the input id when nothing was played.
        return lesson_id;
    }

    /**
     * 请求课程播放数据
     */
    @Override
    public void request() {
        // lesson_id is sent only when the view holds a nonzero lesson, so after selectionYear or
        // seTeacher set less_id to 0 the request carries no lesson.
        Map<String, String> params = new HashMap<>();
        params.put("", mvpView.id);
        params.put("type", mvpView.type);
        if (mvpView.less_id != 0)
            params.put("lesson_id", mvpView.less_id + "");
        if (!teacher.isEmpty())
            params.put("teacher", teacher);
        if (!year.isEmpty())
            params.put("year", year);

        addSubscribe(api.myCoursesPlay(params), new BaseObserver<CoursesPlay>(mvpView, true) {

            @Override
            protected void onSuccees(CoursesPlay t) {
                handlePlay(t);
            }

            // The response is stored first so that later calls see it. A live course hides the
            // video panel, shows the live panel, sets channel_id and calls playing with an empty
            // URL and a zero position. Otherwise the current lesson is looked up in the catalog.
            protected void handlePlay(CoursesPlay play) {
                setmCoursesPlay(play);
                if (play.isLiveStatus()) {
                    //直播
                    ((MyCoursePlayActivity) mvpView.getActivity()).stopStatePause();
                    mvpView.setRl_video(View.GONE);
                    mvpView.setRl_live(View.VISIBLE);
                    mvpView.setLl_is(View.VISIBLE);
                    mvpView.setLl_havent(View.GONE);
                    mvpView.setTv_course(play.getCurrent_lesson_name());
                    ((MyCoursePlayActivity) mvpView.getActivity()).channel_id = play.getLive_channel_id();
                    ((MyCoursePlayActivity) mvpView.getActivity()).playing("", 0L, "");
                } else {
                    // This bean carries only the id and serves as a search key; indexOf finds an
                    // entry only where LessonsBean.equals treats that entry as equal to this
                    // probe.
                    LessonsBean lessons = new LessonsBean(play.getCurrent_lesson_id());
                    //查找下对应数据
                    int index = play.getCatalog().indexOf(lessons);
                    //=========课节播放
                    if (index != -1) {//查找到了
                        lessons = play.getCatalog().get(index);
                        // A found lesson with a non-zero state is shown in the live view. State 0,
                        // or a lesson missing from the catalog, plays video_url from
                        // current_already_time multiplied by 1000, so 90 becomes 90000.
                        if (lessons.getState() != 0) {
                            ((MyCoursePlayActivity) mvpView.getActivity()).setLiveView(lessons);
                        } else {
                            ((MyCoursePlayActivity) mvpView.getActivity()).playing(play.getVideo_url(), play.getCurrent_already_time() * 1000, "");
                        }
                    } else {//找不到
                        ((MyCoursePlayActivity) mvpView.getActivity()).playing(play.getVideo_url(), play.getCurrent_already_time() * 1000, "");
                    }
                }
                // The filter controls are set after playback starts, and then the view receives
                // the whole response.
                setUi(play);
                mvpView.successful(play);
            }

            @Override
            protected void onFinish() {
                mvpView.refreshAdapter();
            }

            @Override
            protected void onFailure(String e) {

            }
        });
    }

    /**
     * 课节播放
     */
    public void getPayUrl(int lesson_id, int already_time) {

        // Plays one lesson's URL from already_time, scaled by 1000 as in request(). A failure only
        // shows the error text and leaves the current playback as it is.
        addSubscribe(api.getPlayUrl("" + lesson_id), new BaseObserver<GetPlayUrl>(mvpView, true) {

            @Override
            protected void onSuccees(GetPlayUrl t) {
                handleUrl(t);
            }

            protected void handleUrl(GetPlayUrl urlBean) {
                ((MyCoursePlayActivity) mvpView.getActivity()).playing(urlBean.getVideo_url(), already_time * 1000, "");
            }

            @Override
            protected void onFinish() {

            }

            @Override
            protected void onFailure(String e) {
                mvpView.Toast(e);
            }

        });
    }

    //==================选中直播走这========================//

    private void getLiveStatus(LessonsBean lessonsBean, int index) {
        // Fetches the clicked lesson again by id to get its current state. The fetched copy takes
        // over the clicked bean's size field, so the directory row can be replaced without losing
        // it.
        addSubscribe(api.getLiveInfo(lessonsBean.getId().toString()), new BaseObserver<LessonsBean>(mvpView, true) {
            @Override
            protected void onSuccees(LessonsBean t) {
                handleLive(t);
            }

            protected void handleLive(LessonsBean bean) {
                bean.size = lessonsBean.size;
                // A lesson whose state is still non-zero switches to the live view. One whose
                // state is now 0 replaces its directory row at index, and its video is fetched and
                // played from its saved time.
                if (bean.getState() != 0) {
                    setLessonView(bean, index);
                } else {
                    ((MyCoursePlayActivity) mvpView.getActivity()).directoryFragment.getAdapter().replaceAt(index, bean);
                    getPayUrl(bean.getId(), bean.getAlready_time());
                }
            }

            @Override
            protected void onFinish() {
            }

            @Override
            protected void onFailure(String e) {

            }

        });

    }

    /**
     * 设置直播课节
     */
    private void setLessonView(LessonsBean lessonsBean, int i) {
        ((MyCoursePlayActivity) mvpView.getActivity()).directoryFragment.getAdapter().replaceAt(i, lessonsBean);
        ((MyCoursePlayActivity) mvpView.getActivity()).setLiveView(lessonsBean);
    }

    /**
     * 设置界面
     */
    private void setUi(CoursesPlay coursesPlay) {

        // Only year lists of size 1 and 2 are handled; any other size leaves the year and teacher
        // controls as they were. With one year, the year row is hidden and the teacher row shows
        // only when that year has more than one teacher.
        mvpView.setTvTitle(coursesPlay.getClass_name());
        if (coursesPlay.getYear().size() == 1) {
            mvpView.setllYear(View.GONE);
            if (coursesPlay.getYear().get(0).getTeacher().size() > 1) {
                mvpView.setllTeacher(View.VISIBLE);
                mvpView.setTvLine(View.VISIBLE);
            } else {
                mvpView.setllTeacher(View.GONE);
                mvpView.setTvLine(View.GONE);
            }
            //教师显示
            List<CoursesPlay.YearBean.TeacherBean> teacherBeans = coursesPlay.getYear().get(0).getTeacher();
            teacherData.clear();
            teacherData.addAll(teacherBeans);
            if (mvpView.getChobxTeacherAdapter() != null) {
                // The teacher filter is taken from the response's teacher_id only when the view's
                // teacher adapter exists, so a later request() reuses it.
                teacher = coursesPlay.getTeacher_id() + "";
                mvpView.getChobxTeacherAdapter().setSelectionPosition(coursesPlay.getTeacher_id());
            }
        }
        // With two years, the entry equal to current_year decides the checked button: index 0
        // checks the new button and index 1 the old one. That year becomes the year filter and its
        // teachers are loaded; if neither entry matches, nothing is checked.
        if (coursesPlay.getYear().size() == 2) {
            mvpView.setllYear(View.VISIBLE);
            for (int i = 0; i < coursesPlay.getYear().size(); i++) {
                if (coursesPlay.getCurrent_year() == coursesPlay.getYear().get(i).getYear()) {
                    if (i == 0) {
                        mvpView.getNewRadioButton().setChecked(true);
                        year = coursesPlay.getYear().get(i).getYear() + "";
                        setTeacherView(coursesPlay, 0);
                    }
                    if (i == 1) {
                        mvpView.getOldRadioButton().setChecked(true);
                        year = coursesPlay.getYear().get(i).getYear() + "";
                        setTeacherView(coursesPlay, 1);
                    }
                }
            }
        }
    }

    /**
     * Loads the teachers of the year at position into teacherData. The teacher row is shown only
     * when that year has more than one teacher.
     */
    public void setTeacherView(CoursesPlay coursesPlay, int position) {
        if (coursesPlay.getYear().get(position).getTeacher().size() > 1) {
            mvpView.setTvLine(View.VISIBLE);
            mvpView.setllTeacher(View.VISIBLE);
        } else {
            mvpView.setTvLine(View.VISIBLE);
            mvpView.setllTeacher(View.GONE);
        }
        List<CoursesPlay.YearBean.TeacherBean> teacherBeans = coursesPlay.getYear().get(position).getTeacher();
        teacherData.clear();
        teacherData.addAll(teacherBeans);
        if (mvpView.getChobxTeacherAdapter() != null) {
            teacher = coursesPlay.getTeacher_id() + "";
            mvpView.getChobxTeacherAdapter().setSelectionPosition(coursesPlay.getTeacher_id());
        }


    }


    /**
     * 点击年份
     */
    public void selectionYear(int position) {
        // Needs mCoursesPlay to be set, since it is read without the getter's fallback. The
        // teacher filter and less_id are then cleared, so the new request carries only the year
        // filter.
        if (position == 0) {
            year = mCoursesPlay.getYear().get(0).getYear() + "";
        } else if (position == 1) {
            year = mCoursesPlay.getYear().get(1).getYear() + "";
        }
        setTeacherView(mCoursesPlay, position);
        teacher = "";
        mvpView.less_id = 0;
        request();
    }

    /**
     * 选择教师
     */
    public void seTeacher(String id) {
        // Clearing less_id drops lesson_id from the next request, so only the teacher filter and
        // any year filter are sent.
        mvpView.less_id = 0;
        teacher = id;
        request();
    }

    /**
     * 添加笔记
     */
    public void addNotes(int lesson_id, long pos) {
        // An empty note only shows a toast and sends nothing.
        if (mvpView.getEditTextNotes().isEmpty()) {
            mvpView.Toast("");
        } else {
            Map<String, String> params = new HashMap<>();
            params.put("lessonId", lesson_id + "");
            // pos is in milliseconds and is sent as whole seconds by integer division, so 61500
            // becomes 61.
            params.put("pos", (pos / 1000) + "");
            h.a(lesson_id + "" + pos / 1000);
            params.put("content", mvpView.getEditTextNotes());
            addSubscribe(api.addNotes(params), new BaseObserver<HttpData>(mvpView, true) {
                @Override
                protected void onSuccees(HttpData t) {
                    handleNotes(t);
                }

                // On success, the popup is dismissed if present and the view is told the note was
                // added before the toast.
                protected void handleNotes(HttpData data) {
                    if (mvpView.getSupportPopupWindow() != null)
                        mvpView.getSupportPopupWindow().dismiss();
                    mvpView.addNotesSuccessful();
                    mvpView.Toast("\u6dfb\u52a0\u7b14\u8bb0\u6210\u529f");
                    mvpView.getSmartrefreshlayout().j();
                }

                @Override
                protected void onFinish() {

                }

                @Override
                protected void onFailure(String e) {
                    mvpView.Toast(e);
                }

            });
        }
    }

    /**
     * Resets the remembered state, so a later ImageViewButton(0) leaves the download bar hidden.
     */
    public void setExit() {
        llDownState = "invisible";
        mvpView.setLlDown(View.GONE);
    }

    /**
     * Only 0 records the bar as visible; 1 and 2 make it invisible without changing llDownState.
     */
    public void setLlDown(int i) {
        if (i == 0) {
            llDownState = "visible";
            mvpView.setLlDown(View.VISIBLE);
        } else if (i == 1) {
            mvpView.setLlDown(View.INVISIBLE);
        } else if (i == 2) {
            mvpView.setLlDown(View.INVISIBLE);
        }
    }


    /**
     * Position 1 pauses playback and opens the popup that addNotes later dismisses. Position 2
     * opens the question screen with the course id and the given id.
     */
    public void chooseWay(int position, int id) {
        if (position == 1) {
            ((MyCoursePlayActivity) mvpView.getActivity()).stopStatePause();
            mvpView.showPopupWindow();
        }
        if (position == 2) {
            AskQuestionsActivity.startAction(mvpView.getContext(), mvpView.id, id + "", 0);

        }

    }

    /**
     * 选择笔记 提问 停留时间
     */
    public void ImageViewButton(int position) {
        // Position 0 may restore the download bar and hides the floating image. Positions 1 and 2
        // hide the bar, show the image with a tab-specific drawable, and turn back on both
        // refresh-layout switches that position 0 turns off.
        if (position == 0) {
            if (llDownState.equals("visible")) {
                mvpView.setLlDown(View.VISIBLE);
            }
            mvpView.setImageView(View.INVISIBLE);
            //关闭刷新
            mvpView.getSmartrefreshlayout().a(false);
            mvpView.getSmartrefreshlayout().b(false);
        }
        if (position == 1) {
            //笔记
            mvpView.setLlDown(View.GONE);
            mvpView.setImageView(View.VISIBLE);
            mvpView.setImageViewResources(R.drawable.xiebiji);
            mvpView.getSmartrefreshlayout().b(true);
            mvpView.getSmartrefreshlayout().a(true);
        }
        if (position == 2) {
            //问答
            mvpView.setLlDown(View.GONE);
            mvpView.setImageView(View.VISIBLE);
            mvpView.setImageViewResources(R.drawable.xinwenda);
            mvpView.getSmartrefreshlayout().b(true);
            mvpView.getSmartrefreshlayout().a(true);

        }
    }

    //===================上传播放记录 =================

    public void uploadPlayRecord(String lessonId, long record) {
        // Positions of 0 or less are not uploaded. Otherwise the millisecond position is sent as
        // whole seconds, together with the view's type and course id.
        if (record > 0) {
            addSubscribe(api.uploadPlayRecord(lessonId, (record / 1000) + "", mvpView.type, mvpView.id), new BaseObserver<HttpData>(mvpView, false) {
                @Override
                protected void onSuccees(HttpData t) {
                    handleRecord(t);
                }

                protected void handleRecord(HttpData data) {
                    h.a(lessonId + "" + record);

                }

                @Override
                protected void onFinish() {
                }

                @Override
                protected void onFailure(String e) {
                    h.a(lessonId + "" + record);
                }
            });
        }
    }


    /**
     * Handles a lesson click, and a null bean is ignored. State 0 means a video lesson whose URL
     * is fetched; any other state shows the live panel and checks the lesson again through
     * getLiveStatus with the clicked row index.
     */
    public void payUrlEventBusMessg(LessonClickEvent lessons) {
        if (lessons.bean != null) {
            if (lessons.bean.getState() == 0) {
                mvpView.setRl_video(View.VISIBLE);
                mvpView.setRl_live(View.GONE);
                //上传播放时长
                uploadPlayRecord(mvpView.less_id + "", mvpView.getJZExoPlayer().getCurrentPosition());
                mvpView.less_id = lessons.bean.getId();
                getPayUrl(lessons.bean.getId(), lessons.bean.getAlready_time());
            } else {
                mvpView.setRl_video(View.GONE);
                mvpView.setRl_live(View.VISIBLE);
                mvpView.less_id = lessons.bean.getId();
                getLiveStatus(lessons.bean, lessons.index);
            }

        }
    }


    /**
     * 分享课程
     */
    public void share(final String sharingPlatform) {
        // Needs a loaded course with a non-empty class_id; otherwise it only shows a toast. The
        // platform string picks one ShareUtils call by exact match, and an unknown string shares
        // nothing but still closes the popup.
        if (mCoursesPlay != null && !mCoursesPlay.getClass_id().isEmpty()) {
            addSubscribe(api.share(mCoursesPlay.getClass_id() + ""), new BaseObserver<Share>(mvpView, false) {
                @Override
                protected void onSuccees(Share t) {
                    handleShare(t);
                }

                protected void handleShare(Share data) {
                    if ("QQSPACE".equals(sharingPlatform)) {
                        ShareUtils.ShareQQspace(data, mvpView.getActivity());
                    }
                    if ("QQ".equals(sharingPlatform)) {
                        ShareUtils.ShareQQ(data, mvpView.getActivity());
                    }
                    if ("Wechat".equals(sharingPlatform)) {
                        ShareUtils.ShareWechat(data, mvpView.getActivity());
                    }
                    if ("MOMENTS".equals(sharingPlatform)) {
                        ShareUtils.ShareMoments(data, mvpView.getActivity());
                    }
                    if (mvpView.getCustomPopWindow() != null)
                        mvpView.getCustomPopWindow().dissmiss();
                }

                @Override
                protected void onFinish() {

                }

                @Override
                protected void onFailure(String e) {
                    mvpView.Toast(e);
                }

            });
        } else {
            AppToast.showToast("");
        }
    }


    /**
     * Never returns null: when no response has arrived, it stores and returns an empty
     * CoursesPlay, whose catalog PlayingNextVideo then reads.
     */
    public CoursesPlay getmCoursesPlay() {
        if (mCoursesPlay == null) {
            mCoursesPlay = new CoursesPlay();
        }
        return mCoursesPlay;
    }

    public void setmCoursesPlay(CoursesPlay coursesPlay) {
        mCoursesPlay = coursesPlay;
    }


    /**
     * Posts code 4 with the given index through EventBus; onRefresh differs only in setting
     * isLoadMore to false. Since the instance is reused, a subscriber that reads it later sees the
     * latest values.
     */
    public void onLoadMore(int qid) {
        if (eventBusMess == null) {
            eventBusMess = new EventBusMess();
        }
        eventBusMess.index = qid;
        eventBusMess.code = 4;
        eventBusMess.isLoadMore = true;
        EventBus.getDefault().post(eventBusMess);
    }

    public void onRefresh(int qid) {
        if (eventBusMess == null) {
            eventBusMess = new EventBusMess();
        }
        eventBusMess.index = qid;
        eventBusMess.code = 4;
        eventBusMess.isLoadMore = false;
        EventBus.getDefault().post(eventBusMess);
    }

    /**
     * Shows loading and configures the live account through the SDK call; its success callback
     * sets the SDK credentials and asks for the channel status. Every failure or error path hides
     * loading, and the success path hides it once the live activity starts.
     */
    public void tolive(final String channelId) {
        mvpView.showLoading(true);
        // 配置直播账号后再查询直播状态
        Disposable disposable = a_2.a("", "", "", channelId, "", new PolyvrResponseCallback() {
            @Override
            public void onSuccess(Object data) {
                handleConfigured((PolyvResponseBean) data);

            }

            public void handleConfigured(PolyvResponseBean data) {
                d.a().a("", "");
                PolyvLiveSDKClient.getInstance().setAppIdSecret("", "");
                PolyvVodSDKClient.getInstance().initConfig("", "");
                requestLiveStatus(channelId);
            }

            @Override
            public void onFailure(PolyvResponseBean data) {
                super.onFailure(data);
                h.a("");
                mvpView.hideLoading();
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                h.a("" + throwable.getMessage());
                mvpView.hideLoading();
            }
        });
        mCompositeDisposable.add(disposable);
    }

    /**
     * vid is the channel id passed from tolive. A second item equal to "alone" opens the live
     * activity in vertical-screen mode, and any other value opens it normally.
     */
    private void requestLiveStatus(final String vid) {
        Disposable disposable = PolyvResponseExcutor.excuteUndefinData(
                com.easefun.polyv.cloudclass.b.a_2.b().a(vid),
                new PolyvrResponseCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        handleStatus((PolyvLiveStatusVO) data);

                    }

                    public void handleStatus(PolyvLiveStatusVO data) {
                        //根据返回数据的第二项判断直播类型
                        boolean isVerticalScreenLive = "alone".equals(data.getData().split(",")[1]);
                        h.a("");
                        PolyvCloudClassHomeActivity.startActivityForLive(mvpView.getActivity(), vid, "", isVerticalScreenLive);
                        mvpView.hideLoading();
                    }

                    @Override
                    public void onFailure(PolyvResponseBean data) {
                        super.onFailure(data);
                        h.a("");
                        mvpView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        h.a("");
                        mvpView.hideLoading();
                    }
                });

        mCompositeDisposable.add(disposable);
    }




}
