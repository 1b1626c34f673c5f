/*
 * Lists offline-downloaded grades from the local database for an IOfflineCoureView and forwards
 * select-all toggling to the view.
 */
package com.drarovik.main.chaosw.mvp.Presenter;

import com.blankj.utilcode.util.h;
import com.drarovik.main.chaosw.base.BasePresenter;
import com.drarovik.main.chaosw.db.GradeDaoHelper;
import com.drarovik.main.chaosw.db.UserDaoHelper;
import com.drarovik.main.chaosw.db.entity.Grade;
import com.drarovik.main.chaosw.mvp.View.iview.IOfflineCoureView;
import com.drarovik.main.chaosw.mvp.model.PaperBean;

import java.util.ArrayList;
import java.util.List;

public class OfflineCoursePresenter extends BasePresenter<IOfflineCoureView> {
    public List<Grade> grades = new ArrayList<>();
    public List<PaperBean> data2 = new ArrayList<>();

    public OfflineCoursePresenter(IOfflineCoureView mvpView) {
        super(mvpView);
    }

    public void requestCourse() {
        // Clears and then refills the list, so each call shows the current grade table without
        // duplicates, and the view redraws only after the refill.
        grades.clear();
        h.a(UserDaoHelper.getLongUserId());
        grades.addAll(GradeDaoHelper.queryGrade());
        mvpView.refreshAdapter();
    }


    /**
     * The first branch selects every grade and ticks the checkbox; the other inverts the selection
     * and unticks it, keeping the label and the checkbox in step.
     */
    public void checkIsAll() {
        if ("".equals(this.mvpView.getCheckTextView())) {
            this.mvpView.allCheck();
            this.mvpView.setCheckTextView("");
            this.mvpView.setCheckBox(true);
        } else if ("".equals(this.mvpView.getCheckTextView())) {
            mvpView.allInvertCheck();
            mvpView.setCheckTextView("");
            mvpView.setCheckBox(false);
        }
    }

}
