/*
 * Loads the exams to choose from into datas, the list that the view's adapter draws, and sends the
 * chosen exam's id. A successful choice closes the activity.
 */
package com.drarovik.main.chaosw.mvp.Presenter;

import com.drarovik.main.chaosw.base.BasePresenter;
import com.drarovik.main.chaosw.base.BaseView;
import com.drarovik.main.chaosw.mvp.model.Exam;
import com.drarovik.main.chaosw.mvp.model.HttpData;
import com.drarovik.main.chaosw.net.BaseObserver;

import java.util.ArrayList;
import java.util.List;

/** The exams to pick from, and keeping the user's pick (the screen closes then). */
public class SelectEaxmPresenter extends BasePresenter<BaseView> {
    public List<Exam> datas = new ArrayList<>();

    public SelectEaxmPresenter(BaseView view) {
        super(view);
    }

    @Override
    public void request() {
        addSubscribe(api.exams(), new BaseObserver<List<Exam>>(mvpView, true, true, true) {
            @Override
            protected void onSuccees(List<Exam> exams) {
                // Replacing the contents instead of appending keeps repeated calls to request from
                // duplicating exams.
                datas.clear();
                datas.addAll(exams);
            }

            @Override
            protected void onFinish() {
                // Being in onFinish, this redraws the adapter even when the request fails and the
                // list keeps its old contents.
                mvpView.refreshAdapter();
            }

            @Override
            protected void onFailure(String msg) {
            }
        });
    }

    public void select(int examId) {
        addSubscribe(api.selectExam(examId), new BaseObserver<HttpData>(mvpView, true, false, true) {
            @Override
            protected void onSuccees(HttpData data) {
                // The activity closes only on success, so after a failed choice the user stays on
                // the list and can pick again.
                mvpView.getActivity().finish();
            }

            @Override
            protected void onFinish() {
            }

            @Override
            protected void onFailure(String msg) {
            }
        });
    }
}
