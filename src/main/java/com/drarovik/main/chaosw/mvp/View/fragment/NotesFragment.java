/*
 * Shows a course's notes as rows of content over a line with the lesson name and second, drawn
 * straight from the presenter's data list. The fragment registers with the default EventBus when
 * its view is built and unregisters when the view is destroyed. In between, a message whose code
 * is 4 and whose index equals index() makes the presenter load again. lazyLoad does the first
 * load, and refreshAdapter redraws the rows from the same list.
 */
package com.drarovik.main.chaosw.mvp.View.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.b.a.b.CommonAdapter;
import com.b.a.b.ViewHolder;
import com.drarovik.main.chaosw.R;
import com.drarovik.main.chaosw.base.MvpFragment;
import com.drarovik.main.chaosw.event.EventBusMess;
import com.drarovik.main.chaosw.mvp.Presenter.CourseNotesPresenter;
import com.drarovik.main.chaosw.mvp.model.NotesBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/** The course play screen's notes tab, refreshed and paged by the screen (EventBusMess code 4). */
public class NotesFragment extends MvpFragment<CourseNotesPresenter> {
    /**
     * Wraps mvpPresenter.data and is set only in initView, so refreshAdapter must not run before
     * the view is built.
     */
    private RecyclerView.Adapter adapter;

    /**
     * The tab number this fragment answers to in a message's index field. The method is public and
     * not final, so a subclass can answer to another tab.
     */
    public int index() {
        return 1;
    }

    /**
     * Builds the row's second line, e.g. lesson "Intro" at pos 90 gives "Intro  90s", with two
     * spaces between.
     */
    protected String info(NotesBean.ListBean item) {
        return item.getLesson_name() + "  " + item.getPos() + "s";
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_course_list;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState, View view) {
        // Paired with the unregister in onDestroyView, so each build of the view registers once
        // and no events arrive after the view is gone.
        EventBus.getDefault().register(this);
        RecyclerView rv = view.findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new CommonAdapter<NotesBean.ListBean>(mActivity, R.layout.item_course, mvpPresenter.data) {
            @Override
            protected void convert(ViewHolder holder, NotesBean.ListBean item, int position) {
                holder.setText(R.id.tv_content, item.getContent()).setText(R.id.tv_info, info(item));
            }
        };
        rv.setAdapter(adapter);
    }

    @Override
    protected void lazyLoad() {
        mvpPresenter.load(false);
    }

    @Subscribe
    public void onTabEvent(EventBusMess mess) {
        // Messages with another code or another tab's index are ignored. The isLoadMore flag goes
        // to the presenter unchanged, just as lazyLoad passes false.
        if (mess.code == 4 && mess.index == index()) {
            mvpPresenter.load(mess.isLoadMore);
        }
    }

    @Override
    protected CourseNotesPresenter createPresenter() {
        return new CourseNotesPresenter(this);
    }

    @Override
    public void refreshAdapter() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
}
