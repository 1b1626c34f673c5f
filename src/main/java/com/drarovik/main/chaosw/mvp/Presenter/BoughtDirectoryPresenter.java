/*
 * Gets the catalog, the course and the picture passed in rather than requesting them, and pushes
 * them to the fragment.
 */
package com.drarovik.main.chaosw.mvp.Presenter;

import com.drarovik.main.chaosw.base.BasePresenter;
import com.drarovik.main.chaosw.mvp.View.fragment.BoughtDirectoryFragment;
import com.drarovik.main.chaosw.mvp.model.CoursesPlay;
import com.drarovik.main.chaosw.mvp.model.LessonsBean;

import java.util.ArrayList;
import java.util.List;

/** Holds the catalog of the course the play screen loaded, with the course and its picture. */
public class BoughtDirectoryPresenter extends BasePresenter<BoughtDirectoryFragment> {
    /**
     * Final and refilled in place, so a reference taken earlier sees the new lessons.
     */
    public final List<LessonsBean> catalog = new ArrayList<>();
    public CoursesPlay coursesPlay;
    public String picture;

    public BoughtDirectoryPresenter(BoughtDirectoryFragment view) {
        super(view);
    }

    public void setDatas(List<LessonsBean> lessons, CoursesPlay coursesPlay, String picture) {
        catalog.clear();
        catalog.addAll(lessons);
        this.coursesPlay = coursesPlay;
        this.picture = picture;
        // The current lesson is highlighted before the redraw; coursesPlay must not be null.
        mvpView.getAdapter().setClickPosition(coursesPlay.getCurrent_lesson_id());
        mvpView.refreshAdapter();
    }
}
