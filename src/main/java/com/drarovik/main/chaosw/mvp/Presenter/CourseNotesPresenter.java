/*
 * Loads the notes or the questions of the course whose id the hosting MyCoursePlayActivity holds,
 * picking the endpoint from the fragment's index(), and keeps them in the data list that the
 * fragment's adapter shows. A load either starts again at page 1 and replaces the list, or asks
 * for page + 1 and appends. The page counter moves only on success, so a failed load-more asks for
 * the same page the next time.
 */
package com.drarovik.main.chaosw.mvp.Presenter;

import com.drarovik.main.chaosw.base.BasePresenter;
import com.drarovik.main.chaosw.mvp.View.activity.MyCoursePlayActivity;
import com.drarovik.main.chaosw.mvp.View.fragment.NotesFragment;
import com.drarovik.main.chaosw.mvp.model.NotesBean;
import com.drarovik.main.chaosw.net.BaseObserver;

import java.util.ArrayList;
import java.util.List;

/** Pages through the notes (tab 1) or the questions (tab 2) of the course on the play screen. */
public class CourseNotesPresenter extends BasePresenter<NotesFragment> {
    /**
     * The list object never changes, so an adapter can hold it; only onSuccees changes its
     * contents, and refreshAdapter follows each change.
     */
    public final List<NotesBean.ListBean> data = new ArrayList<>();
    private int page = 1;

    public CourseNotesPresenter(NotesFragment view) {
        super(view);
    }

    /** Page 1 anew, or the next page added to the list. */
    public void load(boolean loadMore) {
        // Example: after pages 1 and 2 have loaded, page is 2, so load(true) asks for 3 and
        // load(false) asks for 1. The field itself is written only when the reply arrives.
        int next = loadMore ? page + 1 : 1;
        // The cast needs the fragment to be attached to a MyCoursePlayActivity; a different host
        // throws ClassCastException here.
        MyCoursePlayActivity screen = (MyCoursePlayActivity) mvpView.getActivity();
        addSubscribe(mvpView.index() == 1 ? api.courseNotes(screen.id, next) : api.courseAnswers(screen.id, next),
                new BaseObserver<NotesBean>(mvpView, false, false, true) {
                    @Override
                    protected void onSuccees(NotesBean t) {
                        if (!loadMore) {
                            data.clear();
                        }
                        data.addAll(t.getList());
                        page = next;
                        mvpView.refreshAdapter();
                    }

                    @Override
                    protected void onFinish() {
                        // onFinish runs after success and after failure, so the play screen's
                        // refresh layout gets its g() and h() calls in both cases.
                        screen.getSmartrefreshlayout().g().h();
                    }

                    @Override
                    protected void onFailure(String msg) {
                    }
                });
    }
}
