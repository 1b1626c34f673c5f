/*
 * Loads the user's course list into myCourses for the MyCourseActivity adapter: request() marks
 * the adapter as loading, replaces the list contents on success, and refreshes the adapter when
 * the call finishes, while a failure shows the error text. A null or empty response leaves the
 * list empty. request() casts the view to MyCourseActivity, so it needs that concrete view.
 */
package com.drarovik.main.chaosw.mvp.Presenter;

import com.drarovik.main.chaosw.base.BasePresenter;
import com.drarovik.main.chaosw.base.BaseView;
import com.drarovik.main.chaosw.mvp.View.activity.MyCourseActivity;
import com.drarovik.main.chaosw.mvp.model.MyCourse;
import com.drarovik.main.chaosw.net.BaseObserver;
import com.drarovik.main.chaosw.util.ObjectUtil;

import java.util.ArrayList;
import java.util.List;

public class MyCoursePresenter extends BasePresenter<BaseView> {

    public MyCoursePresenter(BaseView view) {
        super(view);
    }

    /**
     * Cleared and refilled in place rather than replaced, so any reference to this list held
     * elsewhere stays valid.
     */
    public List<MyCourse> myCourses = new ArrayList<>();

    @Override
    public void request() {
        //获取我的课程
        ((MyCourseActivity) mvpView).myCourseAdapter.isLoading = true;
        addSubscribe(api.myCourses(), new BaseObserver<List<MyCourse>>(mvpView, false) {

            @Override
            protected void onSuccees(List<MyCourse> myCourses) {
                handleList(myCourses);
            }

            protected void handleList(List<MyCourse> myCourse) {
                myCourses.clear();
                if (!ObjectUtil.isNullOrEmpty(myCourse)) {
                    myCourses.addAll(myCourse);
                }
            }

            @Override
            protected void onFinish() {
                mvpView.refreshAdapter();
            }

            @Override
            protected void onFailure(String e) {
                mvpView.Toast(e);
            }

        });
    }


}
