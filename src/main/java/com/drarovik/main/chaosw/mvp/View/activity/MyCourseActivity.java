/*
 * Lists the user's courses in a ListView whose adapter is built over the presenter's myCourses, so
 * mvpPresenter must already exist when initView runs. The presenter fills the list and then calls
 * refreshAdapter, which ends the loading state and redraws. A tapped row passes its picture, id,
 * lesson id, type and audition flag to MyCoursePlayActivity.
 */
package com.drarovik.main.chaosw.mvp.View.activity;

import android.os.Bundle;
import android.widget.ListView;

import com.b.a.a.b;
import com.drarovik.main.chaosw.R;
import com.drarovik.main.chaosw.base.BaseCommonLVAdapter;
import com.drarovik.main.chaosw.base.MvpActivity;
import com.drarovik.main.chaosw.mvp.Presenter.MyCoursePresenter;
import com.drarovik.main.chaosw.mvp.model.MyCourse;
import com.drarovik.main.chaosw.widget.MyActionBar;

/** The user's courses; a tap opens the course's play screen. */
public class MyCourseActivity extends MvpActivity<MyCoursePresenter> {
    public MyCourseAdapter myCourseAdapter;

    public class MyCourseAdapter extends BaseCommonLVAdapter<MyCourse> {
        /**
         * Starts true, so while the first load is pending the list never reports empty and the
         * empty view stays hidden.
         */
        public boolean isLoading = true;

        MyCourseAdapter() {
            super(MyCourseActivity.this, R.layout.couse_iten4, mvpPresenter.myCourses);
        }

        @Override
        protected void convert(b holder, MyCourse item, int position) {
            holder.a(R.id.tv_title, item.class_name);
        }

        /** Empty once loaded with nothing: the list's empty view shows only then. */
        @Override
        public boolean isEmpty() {
            return !isLoading && super.isEmpty();
        }
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_my_course;
    }

    @Override
    protected MyCoursePresenter createPresenter() {
        return new MyCoursePresenter(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((MyActionBar) findViewById(R.id.mb)).setOnClickListener(this);
        myCourseAdapter = new MyCourseAdapter();
        ListView lv = findViewById(R.id.lv_courses);
        lv.setAdapter(myCourseAdapter);
        lv.setEmptyView(findViewById(R.id.empty_view));
        lv.setOnItemClickListener((parent, view, position, id) -> {
            MyCourse c = myCourseAdapter.getItem(position);
            MyCoursePlayActivity.startAction(this, c.picture, c.id, c.lesson_id, c.type, c.audition);
        });
    }

    @Override
    public void refreshAdapter() {
        // The flag must drop before the notify, because the redraw is when ListView asks isEmpty
        // again to decide on the empty view.
        myCourseAdapter.isLoading = false;
        myCourseAdapter.notifyDataSetChanged();
    }
}
