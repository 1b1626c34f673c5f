/*
 * Shows a course's praise rates, pages through its reviews into the public list that the view's
 * adapter draws, and sends likes for single reviews. setEvaluation must run before request,
 * because request reads the course id from the stored CourseDetails. The page counter moves before
 * the call and steps back when a load-more fails, so the next load-more asks for the same page
 * again.
 */
package com.drarovik.main.chaosw.mvp.Presenter;

import com.drarovik.main.chaosw.base.BasePresenter;
import com.drarovik.main.chaosw.mvp.View.iview.IEvaluationView;
import com.drarovik.main.chaosw.mvp.model.CourseDetails;
import com.drarovik.main.chaosw.mvp.model.GetReview;
import com.drarovik.main.chaosw.mvp.model.TopicPage;
import com.drarovik.main.chaosw.net.BaseObserver;

import java.util.ArrayList;
import java.util.List;

/** A course's reviews, a page at a time. */
public class EvaluationPresenter extends BasePresenter<IEvaluationView> {
    /**
     * The view's adapter reads this list. A refresh replaces its contents and a load-more appends
     * to them.
     */
    public List<GetReview> list = new ArrayList<>();
    private CourseDetails courseDetails;
    private int page = 1;

    public EvaluationPresenter(IEvaluationView mvpView) {
        super(mvpView);
    }

    public void setEvaluation(CourseDetails courseDetails) {
        this.courseDetails = courseDetails;
        // Both rates are shown as a percentage after a label. For example, a course rating of 98
        // gives a text that ends in "98%".
        mvpView.tv_course_high_praise("课程好评率 " + courseDetails.getCourseRating() + "%");
        mvpView.tv_the_teachers_praised("老师好评率 " + courseDetails.getTeacherRating() + "%");
    }

    public void request(final boolean isRefresh) {
        // Example: with page at 3, a load-more asks for 4, and if that fails onFailure puts page
        // back to 3. A refresh always asks for 1.
        page = isRefresh ? 1 : page + 1;
        addSubscribe(api.reviews(courseDetails.getId(), page), new BaseObserver<TopicPage<GetReview>>(mvpView, false, false, true) {
            @Override
            protected void onSuccees(TopicPage<GetReview> s) {
                if (isRefresh) {
                    list.clear();
                }
                list.addAll(s.list);
            }

            protected void onFinish() {
                // Redraws after success and after failure alike, so a list that was cleared or
                // left unchanged is also shown.
                mvpView.refreshAdapter();
            }

            protected void onFailure(String msg) {
                if (!isRefresh) {
                    page--;
                }
            }
        });
    }

    /** Likes the review, which takes the likes of the reply. */
    public void GetReview(final GetReview getReview) {
        addSubscribe(api.like(getReview.getId()), new BaseObserver<GetReview>(mvpView, false, false, true) {
            @Override
            protected void onSuccees(GetReview s) {
                // Only the likes count of the review object already in the list changes, in place.
                // The whole wrapper adapter is then redrawn.
                getReview.setLikes(s.getLikes());
                mvpView.getmHeaderAndFooterWrapper().notifyDataSetChanged();
            }

            protected void onFinish() {
            }

            protected void onFailure(String msg) {
            }
        });
    }
}
