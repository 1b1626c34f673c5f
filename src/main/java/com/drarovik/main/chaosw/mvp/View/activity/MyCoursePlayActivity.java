/*
 * Runs the "my courses" playback screen: it plays a bought course's lessons, shows the directory,
 * notes and answer tabs below the player, and swaps to a live-room panel when a lesson is live.
 * initView wires everything once. onStart restores the last lesson id from SharedPrefUtil and asks
 * MyCoursePlayPresenter to reload, and the presenter calls back through the IMyCoursePlayView
 * setters and successful(). less_id is the shared state. It is updated by the intent, preferences,
 * server data and events, and it is sent with every play-record upload and note. onPause saves
 * lesson, URL and position and releases playback, and onDestroy clears those saved keys.
 */
package com.drarovik.main.chaosw.mvp.View.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JZMediaInterface;
import cn.jzvd.JZVideoPlayer;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.h;
import com.bumptech.glide.Glide;
import com.drarovik.main.chaosw.R;
import com.drarovik.main.chaosw.base.BaseJZExoPlayer;
import com.drarovik.main.chaosw.db.UserDaoHelper;
import com.drarovik.main.chaosw.event.LessonClickEvent;
import com.drarovik.main.chaosw.event.LiveEvent;
import com.drarovik.main.chaosw.mvp.Presenter.MyCoursePlayPresenter;
import com.drarovik.main.chaosw.mvp.View.adapter.ChobxTeacherAdapter;
import com.drarovik.main.chaosw.mvp.View.fragment.AnswerFragment;
import com.drarovik.main.chaosw.mvp.View.fragment.BoughtDirectoryFragment;
import com.drarovik.main.chaosw.mvp.View.fragment.NotesFragment;
import com.drarovik.main.chaosw.mvp.View.fragment.OfflineCourseActivity;
import com.drarovik.main.chaosw.mvp.View.iview.IMyCoursePlayView;
import com.drarovik.main.chaosw.mvp.model.CoursesPlay;
import com.drarovik.main.chaosw.mvp.model.LessonsBean;
import com.drarovik.main.chaosw.player.MyJZVideoPlayerStandard;
import com.drarovik.main.chaosw.util.AppToast;
import com.drarovik.main.chaosw.util.CustomPopWindow;
import com.drarovik.main.chaosw.util.SharedPrefUtil;
import com.drarovik.main.chaosw.util.statusbar.StatusBarCompat;
import com.drarovik.main.chaosw.widget.ContainsEmojiEditText;
import com.drarovik.main.chaosw.widget.RecyclerScrollView;
import com.drarovik.main.chaosw.widget.SupportPopupWindow;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.c.d;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 我的课程 下的播放界面
 *         对课程正在播放时 界面老师 年份显示处理。如果一个视频有多个老师或者是多个年份
 */
public class MyCoursePlayActivity extends BaseJZExoPlayer<MyCoursePlayPresenter> implements IMyCoursePlayView, d {
    @BindView(R.id.relative_layout_back) RelativeLayout relativeLayoutBack;
    @BindView(R.id.bt_studio) Button bt_studio;
    /**
     * Holds the three tab fragments in a fixed order: directory, notes, answer. setIndexSelected
     * indexes this array directly, and successful() casts slot 0 to BoughtDirectoryFragment.
     */
    private Fragment[] mFragments;
    /**
     * Same instance as mFragments[0], kept typed so the download handlers can reach its adapter
     * and downloadAll without a cast.
     */
    public BoughtDirectoryFragment directoryFragment;
    @BindView(R.id.fl) FrameLayout fl;
    @BindView(R.id.rg) RadioGroup rg;
    @BindView(R.id.rb_directory) RadioButton rbDirectory;
    @BindView(R.id.rb_notes) RadioButton rbNotes;
    @BindView(R.id.rb_answer) RadioButton rbAnswer;
    @BindView(R.id.smartrefreshlayout) SmartRefreshLayout smartrefreshlayout;
    @BindView(R.id.rc_teacher) RecyclerView rc_teacher;
    @BindView(R.id.videoplayer) MyJZVideoPlayerStandard videoplayer;
    /**
     * Built in intAdapterRecyclerView from the presenter's teacherData list. refreshAdapter only
     * notifies it, so the presenter must change that same list in place for updates to show.
     */
    private ChobxTeacherAdapter chobxTeacherAdapter;
    private SupportPopupWindow popupWindow;// 添加笔记
    private View notesView;
    private TextView tvNotesNuber;
    public CustomPopWindow customPopWindow;// 分享
    private ViewGroup shareView;
    /**
     * Live channel id, set only by payUrlEventBusMessg. It stays null until a LessonClickEvent
     * arrives, and the studio button passes it as is.
     */
    public String channel_id;

    /**
     * Runs each time the screen becomes visible, including after returning from another activity.
     * It prefers the lesson id saved by onPause, then reloads from the server.
     */
    @Override
    protected void onStart() {
        super.onStart();
        SharedPrefUtil.getInstance().getString("url");
        // A saved id of 0 means nothing was stored (onDestroy removes the key). In that case the
        // id from the intent is kept. For example, intent lesson 12 and saved 15 give less_id 15.
        // Saved 0 keeps 12.
        int savedLessonId=SharedPrefUtil.getInstance().getInt("lesson_id",0);
        SharedPrefUtil.getInstance().getLong("mRecord",0);

        //记录的课时id与当前不同时，使用记录的课时id
        if (savedLessonId!=0&&less_id!=savedLessonId) {
         less_id=savedLessonId;
        }
        //获取重新获取数据
        mvpPresenter.request();
        // request() runs on every onStart, so the course data and logo are fetched again whenever
        // the user comes back to this screen.
        setIvLog(UserDaoHelper.getLogoUrl().getAgency_video_logo());

    }

    /**
     * 设置Logo图标
     * @param agency_video_logo
     */
    @Override
    public void setIvLog(String agency_video_logo) {
        h.a("" + agency_video_logo);
        // Glide binds the logo to mLog with this activity's lifecycle, so the load stops when the
        // activity is destroyed.
        Glide.with(MyCoursePlayActivity.this).load(agency_video_logo).into(mLog);
    }

    @Override
    public JZMediaInterface getJZExoPlayer() {
        return jzExoPlayer;
    }

    @Override
    public void setRl_video(int visibility) {
        rl_video.setVisibility(visibility);
    }

    @Override
    public void setRl_live(int visibility) {
        rl_live.setVisibility(visibility);
    }

    /**
     * 显示直播中的直播画面 或者是直播间之外的页面
     * @param visibility
     */
    @Override
    public void setLl_is(int visibility) {
        ll_is.setVisibility(visibility);
    }

    @Override
    public void setLl_havent(int visibility) {
        ll_havent.setVisibility(visibility);
    }

    @Override
    public void setBt_studio(String s) {
        bt_studio.setText(s);
    }

    @Override
    public void setTv_distance(String s) {
        tv_distance.setText(s);
    }

    @Override
    public void setTv_course(String s) {
        tv_course.setText(s);
    }

    /**
     * Public keys and labels shared with other screens. REVIEW_SUBMISSION is also the title passed
     * to EvaluationActivity when the lesson has not been reviewed yet.
     */
    public static final String DOWNLOAD = "download";
    public static final String REVIEW_SUBMISSION = "评价提交";

    //接收Key
    public int mIndex = -1;
    /**
     * Current lesson id. 0 means unknown. It is replaced by saved preferences in onStart and by
     * getCurrent_lesson_id in successful().
     */
    public int less_id = 0;
    public String id = "";
    public String type = "";
    public String picture = "";

    /**
     * String values the click handler stores in the presenter's llDownState to record whether the
     * download bar is open.
     */
    public static final String VISIBLE = "visible";
    public static final String INVISIBLE = "invisible";
    @BindView(R.id.tv_space) TextView tvSpace;// 已下载的空间
    @BindView(R.id.tv_down) TextView tvDown;//管理
    @BindView(R.id.tv_exit) TextView tvExit;//退出
    @BindView(R.id.tv_evaluation) TextView tvEvaluation;//评价
    @BindView(R.id.ll_down) LinearLayout llDown;//显示评价，退出按钮
    @BindView(R.id.tv_share) TextView tvShare;//分享
    @BindView(R.id.image_button) ImageView imageButton;//分享
    @BindView(R.id.tv_title) TextView tvTitle;//标题
    @BindView(R.id.ll_havent) LinearLayout ll_havent;//直播间
    @BindView(R.id.ll_is) LinearLayout ll_is;//直播间
    @BindView(R.id.tv_course)  TextView tv_course;//课程名称 直播
    @BindView(R.id.tv_distance)  TextView tv_distance;//距离 直播
    @BindView(R.id.tv_tip)  TextView tv_tip;//直播提示
    @BindView(R.id.tv_line)  TextView tv_line;//线 隐藏
    @BindView(R.id.image_view) ImageView imageView;
    @BindView(R.id.scrollview) RecyclerScrollView scrollview;//滚到视图
    @BindView(R.id.rgYear) RadioGroup rgYear;//年份
    @BindView(R.id.ll_teacher) LinearLayout ll_teacher;//老师大布局 来控制显示隐藏
    @BindView(R.id.ll_year) LinearLayout ll_year;//版本大布局 来控制显示隐藏
    @BindView(R.id.btManagementDown) Button btManagementDown;//管理下载课程
    @BindView(R.id.btAllDown) Button btAllDown;//全部下载
    @BindView(R.id.rbNew) RadioButton rbNew;//新版本
    @BindView(R.id.rl_live) RelativeLayout rl_live;//直播
    @BindView(R.id.rl_video) RelativeLayout rl_video;//视频
    @BindView(R.id.rbOld) RadioButton rbOld;//旧版本
    @Override
    public void setllTeacher(int i) {
        ll_teacher.setVisibility(i);
    }

    @Override
    public void setllYear(int i) {
        ll_year.setVisibility(i);
    }

    @Override
    public void setTvLine(int visibility) {
        tv_line.setVisibility(visibility);
    }

    @Override
    public ChobxTeacherAdapter getChobxTeacherAdapter() {
        return chobxTeacherAdapter;
    }

    @Override
    public RadioButton getNewRadioButton() {
        return rbNew;
    }

    @Override
    public RadioButton getOldRadioButton() {
        return rbOld;
    }

    @Override
    public SupportPopupWindow getSupportPopupWindow() {
        return popupWindow;
    }

    /**
     * 添加笔记成功之后
     */
    @Override
    public void addNotesSuccessful() {
        // Clearing the text also resets the character counter, because the textChanges
        // subscription fires on this change.
        mEtNotes.setText("");
    }
    @Override
    public CustomPopWindow getCustomPopWindow() {
        return customPopWindow;
    }

    @Override
    public void Toast(String s) {
        AppToast.showToast(s);
    }

    /**
     * 获取课程数据成功
     * @param data
     */
    @Override
    public void successful(Object data) {
        // data must be a CoursesPlay, or the casts throw. The server's current lesson id overrides
        // whatever onStart chose. The directory fragment then receives the catalog, the whole
        // course object and the picture URL from the intent.
        less_id = ((CoursesPlay) data).getCurrent_lesson_id();
        //第一个参数学课小节， 第二个参数是当前课程，第三个参数图片
        ((BoughtDirectoryFragment) mFragments[0]).getMvpPresenter().
                setDatas(((CoursesPlay) data).getCatalog(),((CoursesPlay) data), picture);
    }

    //设置标题
    @Override
    public void setTvTitle(String s) {
        tvTitle.setText(s);
    }

    public static final String CLASS_ID = "class_id";
    public static final String CLASSNAME = "classname";
    public static final String IMAGEVIEW = "IMAGEVIEW";
    /**
     * Tracks whether the directory list is in download-selection mode. It is flipped by tvDown and
     * reset by tvExit.
     */
    boolean isDownloading = false;
    @BindView(R.id.imageView) ImageView mLog;//角标

    @Override
    protected int setLayout() {
        return R.layout.activity_my_course_pay;
    }
    @Override
    public MyJZVideoPlayerStandard setMyJZVideoPlayerStandard() {
        return videoplayer;
    }

    @Override
    protected boolean setIsFullScreen() {
        return false;
    }

    /**
     * The extra keys written here must match the ones initIntent reads. lesson_id is an int and
     * defaults to 0 when absent.
     */
    public static void startAction(Context context, String picture, String Id, int lesson_id, String type, String audition) {
        Intent intent = new Intent(context, MyCoursePlayActivity.class);
        intent.putExtra("picture", picture);//图片
        intent.putExtra("id", Id);//id
        intent.putExtra("lesson_id", lesson_id);//当前正在播放课程id （就是这个视频的id）
        intent.putExtra("type", type);
        intent.putExtra("play_recording", audition);
        context.startActivity(intent);
    }

    /**
     * Initialisation order matters. initPopupWindow, initSharePopupWindow and
     * intAdapterRecyclerView create btCacen, btAdd, mEtNotes, the share icons and
     * chobxTeacherAdapter, and intEvent subscribes to all of them. Calling intEvent earlier would
     * subscribe to null views.
     */
    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        // initView can run again on the same object in some base-class flows, and EventBus throws
        // if a subscriber registers twice. The isRegistered check avoids that.
        if (!EventBus.getDefault().isRegistered(this)) { //防止重复注册
            EventBus.getDefault().register(this);
        }
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.black));
        initIntent();
        initFragment();
        intAdapterRecyclerView();
        initPopupWindow();
        initSharePopupWindow();//分享
        intEvent();

    }
    /**
     * Missing string extras leave id, picture and type null here. That replaces the "" field
     * defaults.
     */
    private void initIntent() {//接收另一个页面传递的值，赋值
        id = getIntent().getStringExtra("id");
        picture = getIntent().getStringExtra("picture");//图片
        less_id = getIntent().getIntExtra("lesson_id",0);
        type = getIntent().getStringExtra("type");
    }

    /**
     * Builds all three fragments up front but only adds the directory one. The others are added
     * the first time their tab is chosen. setIndexSelected(0) also calls the presenter, so
     * mvpPresenter must already exist.
     */
    private void initFragment() {
        directoryFragment = new BoughtDirectoryFragment();
        NotesFragment notesFragment = new NotesFragment();
        AnswerFragment answerFragment = new AnswerFragment();
        mFragments = new Fragment[]{directoryFragment, notesFragment, answerFragment};
        setIndexSelected(0);
    }
    private void intAdapterRecyclerView() {
        smartrefreshlayout.e(true);//是否开启上拉加载功能
        smartrefreshlayout.a(this);
        rc_teacher.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        // The adapter is given the presenter's own teacherData list rather than a copy, which is
        // why refreshAdapter can update the row with a single notify call.
        chobxTeacherAdapter = new ChobxTeacherAdapter(mContext, R.layout.popw_iten3, mvpPresenter.teacherData);
        rc_teacher.setAdapter(chobxTeacherAdapter);

    }

    // 添加笔记 视图
    private void initPopupWindow() {
        // Inflated once with no parent. The same view is reused by every showPopupWindow call, so
        // typed text survives until addNotesSuccessful clears it.
        notesView = LayoutInflater.from(this).inflate(R.layout.layout_add_notes, null);
        mEtNotes = notesView.findViewById(R.id.et_notes);
        tvNotesNuber = notesView.findViewById(R.id.tv_notes_nuber);//添加笔记
        btCacen = notesView.findViewById(R.id.bt_cacen);
        btAdd = notesView.findViewById(R.id.bt_add);
    }

    private ImageView wb;//微博
    private ImageView qq;//qq
    private ImageView wx;//微信
    private ImageView pyq;//朋友圈
    private ImageView qx;//取消
    private Button btCacen;
    private Button btAdd;// 添加按钮
    private ContainsEmojiEditText mEtNotes;// 笔记内容

    /**
     * 分享
     */
    private void initSharePopupWindow() {
        // Inflated once and shared by every share popup shown later. The icon views are looked up
        // here so intEvent can attach click handlers to them.
        shareView = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.layout_popw_share, null);
        wb = shareView.findViewById(R.id.iv_wb);
        qq = shareView.findViewById(R.id.iv_qq);
        wx = shareView.findViewById(R.id.iv_wx);
        pyq = shareView.findViewById(R.id.iv_pyq);
        qx = shareView.findViewById(R.id.iv_qx);
        String microblog = " ";
        if (TextUtils.isEmpty(microblog.trim())) {
            wb.setVisibility(View.GONE);
            qq.setVisibility(View.GONE);
        } else {
            wb.setVisibility(View.VISIBLE);
            qq.setVisibility(View.VISIBLE);
            tvShare.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(microblog.trim())) {
            wx.setVisibility(View.GONE);
            pyq.setVisibility(View.GONE);
        } else {
            wx.setVisibility(View.VISIBLE);
            pyq.setVisibility(View.VISIBLE);
            tvShare.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Subscriptions are never disposed, hence the CheckResult suppression. They live as long as
     * the views they observe.
     */
    @SuppressLint({"CheckResult", "SetTextI18n"})
    private void intEvent() {//Rxjava操作
        smartrefreshlayout.a(new ClassicsHeader(this)); //设置刷新头
        //跳转到评价页面
        RxView.clicks(tvEvaluation)
                .subscribe(aVoid -> {
                   /*
                   id 商品id
                   class_id 班级id
                   lesson_id 课时id,
                   picture

                   * */
                    h.a("图片地址" + picture + "\n班级名字" + mvpPresenter.getmCoursesPlay().getClass_name()+"" +
                            "\n正在看的课时id"+less_id+"" +
                            "\n班级id"+mvpPresenter.getmCoursesPlay().getClass_id()+"" +
                            "\n评价类型"+  mvpPresenter.getmCoursesPlay().getLesson_review_type());//getLesson_review_type()0为提交
                    // getmCoursesPlay() must be non-null here, or the tap throws. Review type 0
                    // opens the submission form titled REVIEW_SUBMISSION. Any other value opens
                    // "评价详情". onActivityResult sets the type to 1 after a successful return, so
                    // the next tap shows details.
                    EvaluationActivity.startAction(MyCoursePlayActivity.this, picture,
                            mvpPresenter.getmCoursesPlay().getClass_name(),"" + less_id,
                            mvpPresenter.getmCoursesPlay().getClass_id(),
                            (mvpPresenter.getmCoursesPlay().getLesson_review_type()==0)?REVIEW_SUBMISSION:"评价详情");

                });
        //返回
        RxView.clicks(relativeLayoutBack)
                .subscribe(aVoid -> {
                    finish();
                });
        //退出
        RxView.clicks(tvExit)
                .subscribe(aVoid -> {
                    tvDown.setText("下载");
                    isDownloading = false;
                    mvpPresenter.setExit();
                    // Leaves download mode in both this activity and the directory adapter so the
                    // two stay in step. Presenter-side cleanup is done by setExit.
                    directoryFragment.getAdapter().downloadState(isDownloading);//取消下载
                });
        //管理下载  点击下载
        RxView.clicks(tvDown)
                .subscribe(aVoid -> {
                    // Download mode only applies on the directory tab. Taps while mIndex is 1 or 2
                    // do nothing. For example, starting from false, a tap opens llDown, labels the
                    // button "取消", switches the adapter to selection mode and asks for storage
                    // permission. The flag then becomes true, so the next tap reverses all of it.
                    if (mIndex == 0) {
                        if (isDownloading) {//正常显示为下载，判断是否正在下载
                            mvpPresenter.llDownState = INVISIBLE;
                            setLlDown(View.GONE);
                            tvDown.setText("下载");
                            directoryFragment.getAdapter().downloadState(false);//取消下载
                        } else {
                            mvpPresenter.llDownState = VISIBLE;
                            setLlDown(View.VISIBLE);
                            tvDown.setText("取消");
                            directoryFragment.getAdapter().downloadState(!isDownloading);//下载
                            // Storage write permission is requested when selection mode opens,
                            // before the user can start a download.
                            accessPermissions();//获取存储读写权限
                        }
                        // The flag is flipped after the branch, so the branch sees the old state.
                        isDownloading = !isDownloading;
                    }
                });
        //直播分享   图标
        RxView.clicks(tvShare)
                .subscribe(aVoid -> {
                    // The popup is shown first and playback paused second. The dismiss listener
                    // set in showSharePopupWindow resumes playback.
                    showSharePopupWindow();
                    stopStatePause();
                });
        //加笔记  图标
        RxView.clicks(imageView).subscribe(aVoid -> {
            // The presenter chooses the action from the current tab and lesson, for example
            // opening the add-note popup through showPopupWindow.
            mvpPresenter.chooseWay(mIndex,less_id);
        });
        // 取消写笔记   取消按钮
        RxView.clicks(btCacen)
                .subscribe(aVoid -> {
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                });
        // 添加写笔记   添加按钮
        RxView.clicks(btAdd)
                .subscribe(aVoid -> {
                    // A note is tied to the lesson and to the player's position at the moment of
                    // the tap. The presenter reads the text itself through getEditTextNotes.
                    mvpPresenter.addNotes(less_id,videoplayer.getCurrentPositionWhenPlaying());
                });
        //当笔记内容发生改变时的监听
        RxTextView.textChanges(mEtNotes).subscribe(charSequence -> tvNotesNuber.setText(charSequence.length() + "/500字"));
        // -----------------------------分享------------------------------
        //QQ空间
        RxView.clicks(wb).subscribe(aVoid -> {
            // Each share icon only passes a channel key string to the presenter. Building and
            // sending the share is left to the presenter.
            mvpPresenter.share("QQSPACE");
        });
        //qq分享
        RxView.clicks(qq).subscribe(aVoid -> {
            mvpPresenter.share("QQ");
        });
        //微信
        RxView.clicks(wx).subscribe(aVoid -> {
            mvpPresenter.share("Wechat");
        });
        //朋友圈
        RxView.clicks(pyq).subscribe(aVoid -> {
            mvpPresenter.share("MOMENTS");
        });
        //取消
        RxView.clicks(qx).subscribe(aVoid -> {
            if (customPopWindow != null) {
                customPopWindow.dissmiss();
            }
        });
        //管理下载  下载按钮
        RxView.clicks(btManagementDown).subscribe(aVoid -> {
            // Opens the offline course screen, which is an activity even though it sits in the
            // fragment package.
            startActivity(mContext,OfflineCourseActivity.class);
        });
        RxView.clicks(btAllDown).subscribe(aVoid -> {
            // Starts downloading every lesson through the directory fragment, independent of the
            // selection mode toggled by tvDown.
            directoryFragment.downloadAll();
        });
        //选择新版本
        RxView.clicks(rbNew).subscribe(aVoid -> {
            // The position is uploaded under the old lesson id before the version switch changes
            // what plays, so progress on the current lesson is not lost. 0 selects the new version
            // and 1 the old.
            mvpPresenter.uploadPlayRecord(""+less_id,jzExoPlayer.getCurrentPosition());//存档储记录
            mvpPresenter.selectionYear(0);
        });
        //旧版本
        RxView.clicks(rbOld).subscribe(aVoid -> {
            mvpPresenter.uploadPlayRecord(""+less_id,jzExoPlayer.getCurrentPosition());//存档储记录
            mvpPresenter.selectionYear(1);
        });
        //进入直播间
        RxView.clicks(bt_studio).subscribe(aVoid -> {
            mvpPresenter.tolive(channel_id);
        });
        //切换老师
        chobxTeacherAdapter.setOnCheckedChanged(i -> {
            // Same save-before-switch order as the version buttons. The checked teacher index is
            // sent to the presenter as a string.
            mvpPresenter.uploadPlayRecord(""+less_id,jzExoPlayer.getCurrentPosition());//存档储记录
            mvpPresenter.seTeacher(""+i);
        });
        //播放完成之后
        videoplayer.setPlayToCompleteListening(() ->
                mvpPresenter.uploadPlayRecord(""+less_id,jzExoPlayer.getCurrentPosition()));//存档储记录
    }

    /**
     * 添加笔记弹出框
     */
    @TargetApi(Build.VERSION_CODES.CUPCAKE)
    @Override
    public void showPopupWindow() {
        // Created lazily once and reused afterwards, so notesView is never attached to two
        // windows.
        if (popupWindow == null) {
            popupWindow = new SupportPopupWindow(notesView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        }
        // The listener is replaced on every show. Dismissing by any path (cancel button, outside
        // touch, back) undims the window and calls onStatePlaying.
        popupWindow.setOnDismissListener(() -> {
            setBackgroundAlpha(1.0f);
            onStatePlaying();
        });
        popupWindow.setFocusable(true);// 获取焦点，便于输入笔记
        popupWindow.setOutsideTouchable(true);// 点击外部可关闭

        // Dims the whole activity window to half opacity while the note box is open. The dismiss
        // listener sets it back to 1.0.
        setBackgroundAlpha(0.5f);
        // A non-null background is what lets setOutsideTouchable dismiss the popup on older
        // Android versions.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(videoplayer, Gravity.CENTER, 0, 0);
    }

    /**
     * 分享弹出框
     */
    @Override
    public void showSharePopupWindow() {
        // The first call builds the popup with its own 0.5 background darkening. Later calls reuse
        // it and only show it again. The builder chain returns the popup after showing it, which
        // is why customPopWindow can be assigned at the end.
        if (customPopWindow != null) {
            customPopWindow.showAtLocation(tvShare, Gravity.CENTER, 0, 0);
        } else {
            //创建并显示popWindow
            customPopWindow = new CustomPopWindow.PopupWindowBuilder(MyCoursePlayActivity.this)
                    .setView(shareView)
                    .enableBackgroundDark(true)
                    .setBgDarkAlpha(0.5f)
                    .create()
                    .showAtLocation(tvShare, Gravity.CENTER, 0, 0);
        }
        // Set after either branch so the dismiss behaviour is the same for the first and later
        // shows. It restores the window alpha and resumes playback.
        customPopWindow.getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1.0f);
                onStatePlaying();
            }
        });
    }

    /**
     * Re-selecting the current tab returns early, so the presenter's ImageViewButton is not called
     * again for it.
     */
    private void setIndexSelected(int index) {
        if (mIndex == index) {
            return;
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        //隐藏
        if (mIndex == -1) {
            // First call only: nothing is shown yet, so there is nothing to hide and the fragment
            // is simply added.
            ft.add(R.id.fl, mFragments[index]).show(mFragments[index]);
        } else {
            // Switching tabs hides the old fragment instead of replacing it, so each tab keeps its
            // state. For example, going from 0 to 1 hides the directory and adds notes the first
            // time. Going back to 0 just shows the directory again.
            ft.hide(mFragments[mIndex]);
            //显示
            if (!mFragments[index].isAdded()) {
                ft.add(R.id.fl, mFragments[index]).show(mFragments[index]);
            } else {
                ft.show(mFragments[index]);
            }
        }
        ft.commit();
        //再次记录
        mvpPresenter.ImageViewButton(index);
        // mIndex is updated only after the commit and the presenter call. ImageViewButton
        // therefore runs while mIndex still holds the previous tab.
        mIndex = index;
    }

    //设置屏幕的背景透明度
    public void setBackgroundAlpha(float bgAlpha) {
        // Changes the alpha of the activity's own window, so everything behind a popup fades
        // together. 1.0 is fully opaque.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * Only the three tab buttons change anything here. rbNew and rbOld fall through to default,
     * and their version switch is handled in intEvent.
     */
    @OnClick({R.id.rb_directory, R.id.rb_notes, R.id.rb_answer, R.id.rbNew, R.id.rbOld,})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rb_directory:
                setIndexSelected(0);
                break;
            case R.id.rb_notes:
                setIndexSelected(1);
                break;
            case R.id.rb_answer:
                setIndexSelected(2);
                break;
            default:
                break;
        }
    }
    @Override
    public SmartRefreshLayout getSmartrefreshlayout() {
        return smartrefreshlayout;
    }

    @Override
    public String getEditTextNotes() {
        // Trimmed, so a note made only of spaces reaches the presenter as an empty string.
        return mEtNotes.getText().toString().trim();
    }
    /**
     * 刷新适配器
     */
    @Override
    public void refreshAdapter() {
        chobxTeacherAdapter.notifyDataSetChanged();
    }

    @Override
    protected MyCoursePlayPresenter createPresenter() {
        return new MyCoursePlayPresenter(this);
    }

    /**
     * Saves lesson id, URL and position locally, uploads the play record and releases every
     * player. Order matters: position is read from jzExoPlayer before releaseAllVideos. Any
     * exception from the release is printed and swallowed, so pausing the activity never fails
     * because of it.
     */
    @Override
    protected void onPause() {
        super.onPause();
        //退出这个页面之前，停止播放
        //记录本地值
        SharedPrefUtil.getInstance().putInt("lesson_id",less_id);
        // Concatenating with "" stores the text "null" when getCurrentUrl returns null.
        SharedPrefUtil.getInstance().putString("url", ""+videoplayer.getCurrentUrl());
        SharedPrefUtil.getInstance().putLong("mRecord", jzExoPlayer.getCurrentPosition());
        mvpPresenter.uploadPlayRecord(""+less_id,jzExoPlayer.getCurrentPosition());//存档储记录
        try {
            JZVideoPlayer.releaseAllVideos();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 设置下载操作栏显示状态
     * @param i
     */
    @Override
    public void setLlDown(int i) {
        llDown.setVisibility(i);
    }

    /**
     * 设置图片按钮显示状态
     * @param i
     */
    @Override
    public void setImageView(int i) {
        imageView.setVisibility(i);
    }

    /**
     * 本地直播图片设置
     * @param imageViewResources  local_live_background  icon_down
     */
    @Override
    public void setImageViewResources(@DrawableRes int imageViewResources) {
        imageView.setImageResource(imageViewResources);
    }

    @Override
    public void setTvSpace(String s) {
        tvSpace.setText(s);
    }

     /**
      * Removing the saved keys means the next launch starts from the intent's lesson id instead of
      * the last one played here. EventBus is unregistered to match the registration in initView.
      */
     @Override
    protected void onDestroy() {
        super.onDestroy();
         SharedPrefUtil.getInstance().remove("lesson_id");
         SharedPrefUtil.getInstance().remove("url");
         SharedPrefUtil.getInstance().remove("mRecord");
        //解注
        EventBus.getDefault().unregister(this);
    }

    /**
     * Asks for external storage write permission when download mode opens. Granting it leaves the
     * screen unchanged. Permanent and one-time denials each show their own toast.
     */
    @SuppressLint("WrongConstant")
    private void accessPermissions() {
        PermissionUtils.a(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .a(new PermissionUtils.a_2() {
                    @Override
                    public void a(List<String> permissionsGranted) {
                        h.a("获取权限成功");
                    }
                    @Override
                    public void a(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                        // Both lists are checked separately, so a mixed result can show both
                        // toasts.
                        if (permissionsDeniedForever.size()>0){
                            AppToast.showToast("您永久拒绝手机存储权限，请您手动开启该权限");
                            PermissionUtils.b();
                        }
                        if (permissionsDenied.size()>0){
                            AppToast.showToast("拒绝该权限将无法使用该功能");
                        }
                    }
                })
                .a((PermissionUtils.b) shouldRequest -> shouldRequest.a(true))
                .a((PermissionUtils.d) activity -> {
                    activity.setTheme(R.style.AppTheme);
                })
                .c();

    }

    @Subscribe
    public void payUrlEventBusMessg(LessonClickEvent message) {
        // The channel id is stored before delegating so a later tap on bt_studio can open this
        // lesson's live room.
        channel_id = message.bean.getChannel_id();//获取直播频道id
        mvpPresenter.payUrlEventBusMessg(message);
    }
    /**
     * 直播通知
     */
    @Subscribe
    public void liveEvent(LiveEvent event){
        // Any LiveEvent posted while this activity is registered switches the upper panel
        // according to the lesson's live state.
        setLiveView(event.bean);
    }
    /**
     * State 1 means live now, 2 not started or upcoming, 3 finished. Each of these pauses the
     * video, hides rl_video and shows rl_live. Any other state changes nothing on screen.
     */
    public void setLiveView(LessonsBean bean){

        // Live now: only the in-room panel shows, titled with the lesson name.
        if (bean.getState()==1){
            stopStatePause();
            setRl_video(View.GONE);
            setRl_live(View.VISIBLE);
            setLl_is(View.VISIBLE);
            setLl_havent(View.GONE);
            setTv_course(bean.getName());
        }
        else if (bean.getState()==2){
            // Upcoming: shows the waiting panel with the time range built as "直播时间" + start + "至"
            // + end, using the bean's raw time strings.
            stopStatePause();
            setRl_video(View.GONE);
            setRl_live(View.VISIBLE);
            setLl_is(View.GONE);
            setLl_havent(View.VISIBLE);
            tv_tip.setText("下次直播时间：");
            setTv_distance("直播时间"+bean.getZb_stime()+"至"+bean.getZb_etime());
        }
        else if (bean.getState()==3){
            // Finished: reuses the waiting panel with a fixed ended message.
            stopStatePause();
            setRl_video(View.GONE);
            setRl_live(View.VISIBLE);
            setLl_is(View.GONE);
            setLl_havent(View.VISIBLE);
            tv_tip.setText("当前直播已结束");
            setTv_distance("正在上传课时视频");
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 returning RESULT_OK marks the lesson as reviewed, changing the evaluation
        // tap's title from submission to details. The null check covers a return before course
        // data has loaded.
        if (requestCode==1&&resultCode==RESULT_OK&&mvpPresenter.getmCoursesPlay()!=null)
            mvpPresenter.getmCoursesPlay().setLesson_review_type(1);
    }
    /**
     * Paging requests carry the current tab index so the presenter loads more for whichever list
     * is visible.
     */
    @Override
    public void onLoadMore(j refreshlayout) {
        mvpPresenter.onLoadMore(mIndex);
    }

    /**
     * Pull-to-refresh also passes the current tab index so only the visible list is reloaded.
     */
    @Override
    public void onRefresh(j refreshlayout) {
        mvpPresenter.onRefresh(mIndex);
    }
}
