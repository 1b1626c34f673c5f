/*
 * Drives a learning hub page made up of rows and buttons that open other activities, two lists of
 * course and question records, an image in iv_log loaded from a URL string, and empty or normal
 * panels switched by the presenter. initView creates both adapters over the presenter's
 * couserrecord and questionRecord lists, then attaches the course item click, and the fragment
 * also registers itself on mSwipeRefreshLayout. A refresh goes through
 * CustomActionController.learningRequest with the presenter. Results come back through
 * refreshAdapter, isEmpty, setIvLog and successful. Clicks arrive from the binding class, which
 * routes each listed view to onClick.
 */
package com.drarovik.main.chaosw.mvp.View.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.drarovik.main.chaosw.R;
import com.drarovik.main.chaosw.base.MvpFragment;
import com.drarovik.main.chaosw.custom.CustomActionController;
import com.drarovik.main.chaosw.db.UserDaoHelper;
import com.drarovik.main.chaosw.mvp.Presenter.LearningPresenter;
import com.drarovik.main.chaosw.mvp.View.activity.ClassRecordcActivity;
import com.drarovik.main.chaosw.mvp.View.activity.MeasurementActivity;
import com.drarovik.main.chaosw.mvp.View.activity.MyCourseActivity;
import com.drarovik.main.chaosw.mvp.View.activity.MyNotesActivity;
import com.drarovik.main.chaosw.mvp.View.activity.MyQuestionBankActivity;
import com.drarovik.main.chaosw.mvp.View.activity.SubmitActivity;
import com.drarovik.main.chaosw.mvp.View.activity.TopicListActivity;
import com.drarovik.main.chaosw.mvp.View.activity.TopicRecordActivity;
import com.drarovik.main.chaosw.mvp.View.activity.WrongRecordActivity;
import com.drarovik.main.chaosw.mvp.View.adapter.CouserRecordAdapter;
import com.drarovik.main.chaosw.mvp.View.adapter.QuestionRecordAdapter;
import com.drarovik.main.chaosw.mvp.View.iview.ILearningView;
import com.drarovik.main.chaosw.mvp.model.ClassRecord;
import com.drarovik.main.chaosw.util.AppToast;
import com.drarovik.main.chaosw.widget.MyActionBar;
import com.drarovik.main.chaosw.widget.MyLinearLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.c.c;

/**
 * Implements c so it can be passed to mSwipeRefreshLayout.a(this); onRefresh is the callback it
 * supplies.
 */
public class LearningFragment extends MvpFragment<LearningPresenter> implements ILearningView, c {

    private static final String TAG = "LearningFragment";
    @BindView(R.id.bt_course)
    Button btCourse;

    @Override
    protected LearningPresenter createPresenter() {
        return new LearningPresenter(this);
    }

    @BindView(R.id.mb)
    MyActionBar mb;
    @BindView(R.id.ll_my_course)
    LinearLayout llMyCourse;
    @BindView(R.id.ll_offline_course)
    LinearLayout llOfflineCourse;
    @BindView(R.id.ll_learning_record)
    LinearLayout llLearningRecord;
    @BindView(R.id.ll_my_notes)
    LinearLayout llMyNotes;
    @BindView(R.id.ll_clas_record)
    LinearLayout llClasRecord;
    @BindView(R.id.ll_my_question)
    LinearLayout llMyQuestion;
    @BindView(R.id.ll_my_collection)
    LinearLayout llMyCollection;
    @BindView(R.id.ll_wrong_topic)
    LinearLayout llWrongTopic;
    @BindView(R.id.ll_solve_problem)
    LinearLayout llSolveProblem;
    @BindView(R.id.ll_measurement)
    LinearLayout llMeasurement;
    @BindView(R.id.rv_course)
    RecyclerView rvCourse;
    @BindView(R.id.rv_question)
    RecyclerView rvQuestion;
    @BindView(R.id.bt_question)
    Button btQuestion;
    /**
     * Created in inIntRecyclerViewAdapter and null until initView runs; refreshAdapter notifies
     * both after each load.
     */
    CouserRecordAdapter couserRecordAdapter;
    QuestionRecordAdapter questionRecordAdapter;
    @BindView(R.id.iv_log)
    ImageView iv_log;
    @BindView(R.id.ll_empty1)
    RelativeLayout ll_empty1;
    @BindView(R.id.ll_empty2)
    RelativeLayout ll_empty2;
    /**
     * Bound to R.id.ll_normal, whose spelling differs from the field name; the binding class uses
     * the same id, so a rename must change both places.
     */
    @BindView(R.id.ll_normal)
    LinearLayout ll_norma1;
    @BindView(R.id.ll_norma2)
    LinearLayout ll_norma2;
    /**
     * 下拉刷新控件
     */
    @BindView(R.id.sr)
    SmartRefreshLayout mSwipeRefreshLayout;

    @Override
    protected int setLayout() {
        return R.layout.fragment_learning;
    }

    @Override
    protected void lazyLoad() {
        mSwipeRefreshLayout.j();
    }
    @Override
    protected void initView(@Nullable Bundle savedInstanceState, View view) {

        // The adapters must exist before intEvent, which sets the click listener on
        // couserRecordAdapter.
        inIntRecyclerViewAdapter();
        intEvent();
    }

    private void intEvent() {
        // A tapped course record goes straight to the presenter's getPayUrl.
        couserRecordAdapter.setOnItemClickListener((ClassRecord record) -> mvpPresenter.getPayUrl(record));
    }

    /**
     * 初始化RecyclerView，绑定适配器。
     */
    private void inIntRecyclerViewAdapter() {

        mSwipeRefreshLayout.a(this);
        mSwipeRefreshLayout.a(false);

        // Each RecyclerView gets its own layout manager, because one instance cannot be attached
        // to two RecyclerViews; scrolling is switched off on both.
        MyLinearLayoutManager courseLayoutManager = new MyLinearLayoutManager(mActivity);
        MyLinearLayoutManager questionLayoutManager = new MyLinearLayoutManager(mActivity);
        courseLayoutManager.setScrollEnabled(false);
        questionLayoutManager.setScrollEnabled(false);

        rvCourse.setLayoutManager(courseLayoutManager);
        rvQuestion.setLayoutManager(questionLayoutManager);
        // The adapters get the presenter's lists, so rows appear only after the presenter fills
        // those lists and refreshAdapter notifies.
        couserRecordAdapter = new CouserRecordAdapter(getContext(), R.layout.couse_iten4, mvpPresenter.couserrecord);
        questionRecordAdapter = new QuestionRecordAdapter(getContext(), R.layout.question_iten1, mvpPresenter.questionRecord);
        rvCourse.setAdapter(couserRecordAdapter);
        rvQuestion.setAdapter(questionRecordAdapter);

    }

    /**
     * Handles clicks for each view the binding class wires. bt_course and ll_my_course both open
     * MyCourseActivity, bt_question and ll_my_question both open MyQuestionBankActivity, and an
     * unmatched id falls to default and does nothing.
     */
    @OnClick
    public void onClick(View view) {
        switch (view.getId()) {
            //我的课程
            case R.id.bt_course:
                startActivity(mActivity, MyCourseActivity.class);
                break;
            case R.id.bt_question:
                startActivity(mActivity, MyQuestionBankActivity.class);
                break;
            case R.id.ll_my_course:
                startActivity(mActivity, MyCourseActivity.class);
                break;
            case R.id.ll_offline_course:
                startActivity(mActivity, OfflineCourseActivity.class);
                break;
            case R.id.ll_learning_record:
                startActivity(mActivity, SubmitActivity.class);
                break;
            case R.id.ll_my_notes:
                startActivity(mActivity, MyNotesActivity.class);
                break;
            case R.id.ll_clas_record:
                startActivity(mActivity, ClassRecordcActivity.class);
                break;
            case R.id.ll_my_question:
                startActivity(mActivity, MyQuestionBankActivity.class);
                break;
            case R.id.ll_my_collection:
                //我的收藏
                TopicListActivity.startAction(mActivity, 5);
                break;
            case R.id.ll_wrong_topic:
                startActivity(mActivity, WrongRecordActivity.class);
                break;
            case R.id.ll_solve_problem:
                startActivity(mActivity, TopicRecordActivity.class);
                break;
            case R.id.ll_measurement:
                //对应测评页面需要携带参数，表示是测评或者再次评估
                MeasurementActivity.startAction(mActivity, UserDaoHelper.isFirstEvaluation() ? 2 : 1);
                break;
            default:
                break;
        }
    }

    /**
     * 请求数据完成否刷新适配器。
     */
    @Override
    public void refreshAdapter() {
        // Calls g() on the refresh layout, then notifies both lists so they rebuild from the
        // presenter's current data.
        mSwipeRefreshLayout.g();
        couserRecordAdapter.notifyDataSetChanged();
        questionRecordAdapter.notifyDataSetChanged();
    }

    @Override
    public void successful(Object data) {
        // data must be a String; any other type throws ClassCastException here.
        AppToast.showToast((String) data);
    }

    @Override
    public void onRefresh(j refreshLayout) {
        // A refresh does not call the presenter directly; it hands the presenter to
        // CustomActionController.learningRequest.
        CustomActionController.learningRequest(mvpPresenter);
    }

    /**
     * Each argument is a View visibility value applied, in order, to ll_empty1, ll_empty2,
     * ll_norma1 and ll_norma2. For example, View.GONE, View.GONE, View.VISIBLE, View.VISIBLE hides
     * both empty panels and shows both normal sections.
     */
    @Override
    public void isEmpty(int ll_e1, int ll_e2, int ll_n1, int ll_n2) {
        ll_empty1.setVisibility(ll_e1);
        ll_empty2.setVisibility(ll_e2);
        ll_norma1.setVisibility(ll_n1);
        ll_norma2.setVisibility(ll_n2);
    }

    @Override
    public void setIvLog(String image) {
        Log.d(TAG, "setIvLog: learningGlide " + "学习页面log: " + image);
        // getContext() returns null once the fragment is detached, so this must run while it is
        // attached; Glide loads the image asynchronously into iv_log.
        Glide.with(getContext())
                .load(image)
                .into(iv_log);
    }

}
