/*
 * Fills the learning tab's two lists, course records and question records, from two separate
 * requests that share one generic loader, and opens the player on a course record's last lesson.
 * Each reply replaces only its own list. Every completion, though, redraws and works out the empty
 * states from both lists, so whichever reply finishes last decides the final visibility. A failure
 * only passes its message to the view.
 */
package com.drarovik.main.chaosw.mvp.Presenter;

import android.view.View;

import com.drarovik.main.chaosw.base.BasePresenter;
import com.drarovik.main.chaosw.mvp.View.activity.FullScreenActivity;
import com.drarovik.main.chaosw.mvp.View.iview.ILearningView;
import com.drarovik.main.chaosw.mvp.model.ClassRecord;
import com.drarovik.main.chaosw.mvp.model.GetPlayUrl;
import com.drarovik.main.chaosw.mvp.model.TopicRecord;
import com.drarovik.main.chaosw.net.BaseObserver;
import com.drarovik.main.chaosw.net.BaseResponse;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/** The learning tab: the user's course records and question records. */
public class LearningPresenter extends BasePresenter<ILearningView> {
    public List<ClassRecord> couserrecord = new ArrayList<>();
    public List<TopicRecord> questionRecord = new ArrayList<>();

    public LearningPresenter(ILearningView view) {
        super(view);
    }

    @Override
    public void request() {
        // Both requests start together, and their replies may arrive in either order.
        load(api.courseRecords(), couserrecord);
        load(api.questionRecords(), questionRecord);
    }

    /**
     * The loader is generic over the element type so one observer class serves both kinds of
     * record. into must be one of the two fields, or the empty-state check below won't reflect it.
     */
    private <T> void load(Observable<BaseResponse<List<T>>> call, List<T> into) {
        addSubscribe(call, new BaseObserver<List<T>>(mvpView, false) {
            @Override
            protected void onSuccees(List<T> list) {
                // Clearing first keeps a repeated request() from duplicating records.
                into.clear();
                into.addAll(list);
            }

            @Override
            protected void onFinish() {
                mvpView.refreshAdapter();
                // Both lists are checked, not just into. The first pair of arguments is VISIBLE
                // where a list is empty and the second pair is the reverse. Example: no course
                // records but some question records gives VISIBLE, GONE, GONE, VISIBLE.
                boolean c = couserrecord.isEmpty();
                boolean q = questionRecord.isEmpty();
                mvpView.isEmpty(c ? View.VISIBLE : View.GONE, q ? View.VISIBLE : View.GONE,
                        c ? View.GONE : View.VISIBLE, q ? View.GONE : View.VISIBLE);
            }

            @Override
            protected void onFailure(String msg) {
                mvpView.successful(msg);
            }
        });
    }

    /** Plays the record's last lesson from where the user left it. */
    public void getPayUrl(ClassRecord record) {
        addSubscribe(api.getPlayUrl(record.getLast_learn_lesson()), new BaseObserver<GetPlayUrl>(mvpView, true) {
            @Override
            protected void onSuccees(GetPlayUrl url) {
                // The fetched video address is written into the record itself, because
                // FullScreenActivity.startAction reads the address, the last time and the lesson
                // name from the record.
                record.setPayAddress(url.getVideo_url());
                FullScreenActivity.startAction(mvpView.getActivity(), record);
            }

            @Override
            protected void onFinish() {
            }

            @Override
            protected void onFailure(String msg) {
                mvpView.successful(msg);
            }
        });
    }
}
