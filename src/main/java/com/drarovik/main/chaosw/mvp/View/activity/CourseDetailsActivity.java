/*
 * Requests the course named by the id extra through ReviewPresenter once the presenter is ready.
 * When the reply arrives, it titles the action bar with the course and adds an EvaluationFragment,
 * which is handed the details, inside the refresh layout. getSmartrefreshlayout lets other code
 * reach that layout. Every reply arrives in successful, which only expects CourseDetails.
 */
package com.drarovik.main.chaosw.mvp.View.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.drarovik.main.chaosw.R;
import com.drarovik.main.chaosw.base.MvpActivity;
import com.drarovik.main.chaosw.mvp.Presenter.ReviewPresenter;
import com.drarovik.main.chaosw.mvp.View.fragment.EvaluationFragment;
import com.drarovik.main.chaosw.mvp.model.CourseDetails;
import com.drarovik.main.chaosw.widget.MyActionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/** The course of the "id" extra; its details go to an EvaluationFragment listing its reviews. */
public class CourseDetailsActivity extends MvpActivity<ReviewPresenter> {
    private MyActionBar actionbar;
    private SmartRefreshLayout smartrefreshlayout;

    @Override
    protected int setLayout() {
        return R.layout.activity_course_details;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        actionbar = findViewById(R.id.actionbar);
        actionbar.setOnClickListener(this);
        smartrefreshlayout = findViewById(R.id.smartrefreshlayout);
    }

    @Override
    protected ReviewPresenter createPresenter() {
        return new ReviewPresenter(this);
    }

    @Override
    protected void onInvoke() {
        mvpPresenter.courseDetails(getIntent().getStringExtra("id"));
    }

    @Override
    public void successful(Object data) {
        // The cast holds because courseDetails is the only request this screen sends through
        // ReviewPresenter.
        actionbar.setTitle(((CourseDetails) data).getTitle());
        EvaluationFragment fragment = new EvaluationFragment();
        fragment.setDatas((CourseDetails) data); // before the fragment's initView
        // The fragment goes into the SmartRefreshLayout container itself, and only once the
        // details have arrived.
        getSupportFragmentManager().beginTransaction().add(R.id.smartrefreshlayout, fragment).commit();
    }

    public SmartRefreshLayout getSmartrefreshlayout() {
        return smartrefreshlayout;
    }
}
