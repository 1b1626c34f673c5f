/*
 * Three requests with different reply types share one generic observer, Result, which passes each
 * reply unchanged to the view's successful. The view therefore tells the replies apart by type:
 * CourseDetailsActivity casts to CourseDetails, while EvaluationActivity checks for GetReview and
 * treats anything else as a finished submission.
 */
package com.drarovik.main.chaosw.mvp.Presenter;

import com.drarovik.main.chaosw.base.BasePresenter;
import com.drarovik.main.chaosw.base.BaseView;
import com.drarovik.main.chaosw.net.BaseObserver;

/** A course's details and the user's review of a lesson; each reply goes to successful(). */
public class ReviewPresenter extends BasePresenter<BaseView> {

    public ReviewPresenter(BaseView mvpView) {
        super(mvpView);
    }

    public void courseDetails(String id) {
        addSubscribe(api.courseDetails(id), new Result<>());
    }

    public void review(String lessonId) {
        addSubscribe(api.review(lessonId), new Result<>());
    }

    public void submit(String lessonId, String classId, int courseScore, int teacherScore, String content) {
        addSubscribe(api.submitReview(lessonId, classId, courseScore, teacherScore, content), new Result<>());
    }

    /**
     * An inner class and not a static one, so it can reach mvpView. Its type parameter is inferred
     * at each call from the reply type of the request.
     */
    private class Result<T> extends BaseObserver<T> {
        Result() {
            super(mvpView, true, false, true);
        }

        @Override
        protected void onSuccees(T t) {
            mvpView.successful(t);
        }

        protected void onFinish() {
        }

        protected void onFailure(String msg) {
        }
    }
}
