/*
 * Shows a course's reviews in a list headed by two rating labels, inside a CourseDetailsActivity
 * whose refresh layout drives loading. initView builds the list and its header, wires the like
 * callback, hands courseDetails to the presenter and registers this fragment on the host's refresh
 * layout. courseDetails is set only by setDatas or by direct assignment, so it is null at that
 * point unless one of those ran first. Pull-to-refresh and load-more both call the presenter's
 * request, which reports back through refreshAdapter and the two header setters. The list adapter
 * is given the presenter's list, so the presenter supplies the rows and this class only notifies.
 */
package com.drarovik.main.chaosw.mvp.View.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.b.a.b.c.b;
import com.blankj.utilcode.util.h;
import com.drarovik.main.chaosw.R;
import com.drarovik.main.chaosw.base.MvpFragment;
import com.drarovik.main.chaosw.mvp.Presenter.EvaluationPresenter;
import com.drarovik.main.chaosw.mvp.View.activity.CourseDetailsActivity;
import com.drarovik.main.chaosw.mvp.View.adapter.CouserEvaluationAdapter;
import com.drarovik.main.chaosw.mvp.View.iview.IEvaluationView;
import com.drarovik.main.chaosw.mvp.model.CourseDetails;
import com.drarovik.main.chaosw.mvp.model.GetReview;
import com.drarovik.main.chaosw.widget.MyLinearLayoutManager;
import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.c.d;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link EvaluationFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class EvaluationFragment extends MvpFragment<EvaluationPresenter> implements IEvaluationView, d {

    public static final String EVALUATION = "评价";
    public static final String EVALUATION_DETAILS = "评价详情";
    /**
     * Bundle keys written by newInstance and read back in onCreate; both sides must use the same
     * constant, or the value reads as null.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Assigned by setDatas and passed to the presenter in initView; because it is public, a caller
     * may also set it directly.
     */
    public CourseDetails courseDetails;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.rv_course)
    RecyclerView rvCourse;
    private CouserEvaluationAdapter mAdapter;
    private String mParam1;
    private String mParam2;
    /**
     * This wrapper, not mAdapter, is what rvCourse holds, so data changes are notified through it,
     * and the presenter reaches it via getmHeaderAndFooterWrapper.
     */
    private b mHeaderAndFooterWrapper;
    private TextView tv_course_high_praise;
    private TextView tv_the_teachers_praised;
    /**
     * Inflated in intRecyclerViewAdapter and handed to the wrapper; intHeadler reads the two
     * rating TextViews from it, so it must exist before intHeadler runs.
     */
    private View header;
    private View empty;

    public EvaluationFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment EvaluationFragment.
     */
    public static EvaluationFragment newInstance(String param1, String param2) {
        EvaluationFragment fragment = new EvaluationFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);

        }
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_evaluation;
    }

    /**
     * Order matters: the header and mAdapter are created first because intHeadler and intEvent
     * dereference them. The casts below throw ClassCastException if the host is not a
     * CourseDetailsActivity.
     */
    @Override
    protected void initView(@Nullable Bundle savedInstanceState, View view) {
        intRecyclerViewAdapter();
        intHeadler();
        intEvent();
        mvpPresenter.setEvaluation(courseDetails);
        ((CourseDetailsActivity) getActivity()).getSmartrefreshlayout().a(this);
        ((CourseDetailsActivity) getActivity()).getSmartrefreshlayout().j();
    }

    private void intEvent() {
        mAdapter.setGiveLike(new CouserEvaluationAdapter.GiveLike() {
            @Override
            public void setGiveLike(GetReview getReview) {
                // Forwards the review whose like control was tapped to the presenter.
                mvpPresenter.GetReview(getReview);
            }
        });
    }

    private void intRecyclerViewAdapter() {
        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(mActivity);
        layoutManager.setScrollEnabled(true);
        rvCourse.setLayoutManager(layoutManager);

        // The adapter is built over the presenter's list, so the presenter must already exist when
        // this line runs.
        mAdapter = new CouserEvaluationAdapter(mActivity, R.layout.course_evaluation_iten, mvpPresenter.list);
        mHeaderAndFooterWrapper = new b<>(mAdapter);
        rvCourse.setAdapter(mHeaderAndFooterWrapper);
        // rl supplies layout params for the header, but attachToRoot false keeps the header out of
        // rl's hierarchy.
        header = LayoutInflater.from(mActivity).inflate(R.layout.course_evaluation_header, rl, false);
        mHeaderAndFooterWrapper.a(header);
    }


    private void intHeadler() {
        tv_course_high_praise = header.findViewById(R.id.tv_course_high_praise);
        tv_the_teachers_praised = header.findViewById(R.id.tv_the_teachers_praised);
    }


    @Override
    public void refreshAdapter() {
        // Notifies the wrapper because it is the adapter attached to rvCourse.
        mHeaderAndFooterWrapper.notifyDataSetChanged();
        ((CourseDetailsActivity) getActivity()).getSmartrefreshlayout().g();
        ((CourseDetailsActivity) getActivity()).getSmartrefreshlayout().h();

    }

    @Override
    protected EvaluationPresenter createPresenter() {
        return new EvaluationPresenter(this);
    }

    /**
     * Called by the presenter with ready text; intHeadler must have run first, otherwise
     * tv_course_high_praise is null.
     */
    @Override
    public void tv_course_high_praise(String s) {
        tv_course_high_praise.setText(s);
    }

    @Override
    public void tv_the_teachers_praised(String s) {
        tv_the_teachers_praised.setText(s);
    }

    public void setDatas(CourseDetails o) {
        // Dereferences o, so a null argument throws NullPointerException before courseDetails is
        // assigned.
        h.a("获得评价分数数据：" + o.getCourseRating() + "\n" + o.getTeacherRating());
        this.courseDetails = o;

    }

    /**
     * A refresh asks the presenter for data with true; load-more asks with false.
     */
    @Override
    public void onRefresh(j refreshLayout) {
        mvpPresenter.request(true);
    }

    @Override
    public void onLoadMore(j refreshLayout) {
        mvpPresenter.request(false);
    }

    /**
     * Returns null if called before initView has created the wrapper.
     */
    @Override
    public b getmHeaderAndFooterWrapper() {
        return mHeaderAndFooterWrapper;
    }
}
