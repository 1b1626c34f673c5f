/*
 * Shows a course's catalog with BoughtDirectoryAdapter over the presenter's catalog list, so the
 * presenter fills that list and calls refreshAdapter to redraw. lazyLoad does nothing here.
 * downloadAll stores the course's id, name, picture and whole catalog through GradeDaoHelper and
 * then shows a toast.
 */
package com.drarovik.main.chaosw.mvp.View.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.drarovik.main.chaosw.R;
import com.drarovik.main.chaosw.base.MvpFragment;
import com.drarovik.main.chaosw.db.GradeDaoHelper;
import com.drarovik.main.chaosw.mvp.Presenter.BoughtDirectoryPresenter;
import com.drarovik.main.chaosw.mvp.View.adapter.BoughtDirectoryAdapter;
import com.drarovik.main.chaosw.mvp.model.CoursesPlay;

/** The course play screen's catalog tab. */
public class BoughtDirectoryFragment extends MvpFragment<BoughtDirectoryPresenter> {
    private BoughtDirectoryAdapter adapter;

    @Override
    protected int setLayout() {
        return R.layout.fragment_course_list;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState, View view) {
        RecyclerView rv = view.findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter shares the presenter's catalog list, so rows reflect whatever the presenter
        // puts there.
        adapter = new BoughtDirectoryAdapter(mActivity, mvpPresenter.catalog);
        rv.setAdapter(adapter);
    }

    @Override
    protected void lazyLoad() {
    }

    @Override
    protected BoughtDirectoryPresenter createPresenter() {
        return new BoughtDirectoryPresenter(this);
    }

    /**
     * Returns null until initView has built the adapter.
     */
    public BoughtDirectoryAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void refreshAdapter() {
        adapter.notifyDataSetChanged();
    }

    /** Hands the course and its catalog to the offline store. */
    public void downloadAll() {
        // Reads coursesPlay from the presenter, so the course must have loaded before this is
        // called.
        CoursesPlay play = mvpPresenter.coursesPlay;
        GradeDaoHelper.insertCourse(play.getClass_id(), play.getClass_name(), mvpPresenter.picture, mvpPresenter.catalog);
        Toast("已加入离线缓存");
    }
}
