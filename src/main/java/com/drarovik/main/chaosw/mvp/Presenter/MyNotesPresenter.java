/*
 * Drives a paged list of the user's notes for an IMyNotesView. getMyNote fills the shared data
 * list page by page, getPayUrl opens a note's video in full-screen playback, and removeNote sends
 * the selected ids for deletion. Requests go through addSubscribe with BaseObserver callbacks. The
 * page field is shared by successive loads and is rolled back when a load-more fails.
 */
package com.drarovik.main.chaosw.mvp.Presenter;

import android.view.View;

import com.blankj.utilcode.util.h;
import com.drarovik.main.chaosw.base.BasePresenter;
import com.drarovik.main.chaosw.mvp.View.activity.FullScreenActivity;
import com.drarovik.main.chaosw.mvp.View.iview.IMyNotesView;
import com.drarovik.main.chaosw.mvp.model.ClassRecord;
import com.drarovik.main.chaosw.mvp.model.GetPlayUrl;
import com.drarovik.main.chaosw.mvp.model.HttpData;
import com.drarovik.main.chaosw.mvp.model.MyNote;
import com.drarovik.main.chaosw.net.BaseObserver;
import com.drarovik.main.chaosw.util.AppToast;

import java.util.ArrayList;
import java.util.List;

public class MyNotesPresenter extends BasePresenter<IMyNotesView> {
    /**
     * Private and only set here, so every myNote request sends this same value as its first
     * argument.
     */
    private String id = "";
    /**
     * Read by the view's adapter. It is cleared on refresh and appended to by each successful
     * page, so it holds every page loaded since the last refresh.
     */
    public List<MyNote.ListBean> data = new ArrayList<>();
    /**
     * Page of the most recent request, starting at 1. getMyNote moves it before calling and undoes
     * a failed load-more.
     */
    public int page = 1;

    public MyNotesPresenter(IMyNotesView mvpView) {
        super(mvpView);
    }

    @Override
    public void request() {
    }

    public void getMyNote(final boolean isRefresh) {
        // A refresh restarts at page 1; otherwise the next page is asked for. For example, after
        // pages 1 and 2 have loaded, page becomes 3.
        this.page = isRefresh ? 1 : this.page + 1;
        addSubscribe(this.api.myNote(id + "", this.page), new BaseObserver<MyNote>(this.mvpView, false) {
            @Override
            protected void onSuccees(MyNote s) {
                showNote(s);
            }

            protected void showNote(MyNote s) {
                if (isRefresh) {
                    MyNotesPresenter.this.data.clear();
                    MyNotesPresenter.this.mvpView.getSmartRefreshLayout().m();
                }
                // Runs once the requested page reaches the server's page total, for example page 3
                // of 3; a total of 0 also lands here.
                if (MyNotesPresenter.this.page >= s.getPage_total()) {
                    MyNotesPresenter.this.mvpView.getSmartrefreshlayout().i();
                }
                MyNotesPresenter.this.data.addAll(s.getList());
            }

            protected void onFinish() {
                MyNotesPresenter.this.mvpView.refreshAdapter();
            }

            protected void onFailure(String msg) {
                // Only load-more is undone, so page stays on the last page that loaded and the
                // next attempt asks for that page again; a failed refresh keeps page at 1.
                if (!isRefresh) {
                    MyNotesPresenter.this.page--;
                }
                MyNotesPresenter.this.mvpView.Toast(msg);
            }
        });
    }

    /**
     * The ClassRecord gets only the play address and learnTime as its last learning time; no
     * lesson or name fields are set here.
     */
    public void getPayUrl(int id, int learnTime) {
        h.a(id + "\n已经看的长度：" + learnTime);
        addSubscribe(this.api.getPlayUrl(id + ""), new BaseObserver<GetPlayUrl>(this.mvpView, false) {
            @Override
            protected void onSuccees(GetPlayUrl s) {
                showPlayUrl(s);
            }

            protected void showPlayUrl(GetPlayUrl s) {
                ClassRecord classRecord = new ClassRecord();

                classRecord.setLast_learn_time(learnTime);
                classRecord.setPayAddress(s.getVideo_url());
                FullScreenActivity.startAction(MyNotesPresenter.this.mvpView.getActivity(), classRecord);
            }

            protected void onFinish() {
            }

            protected void onFailure(String msg) {
                MyNotesPresenter.this.mvpView.Toast(msg);
            }
        });
    }

    /**
     * Joins the ids with commas and no trailing comma, so ids 4, 7 and 9 become 4,7,9, then sends
     * one remove request. An empty list shows a toast and sends nothing.
     */
    public void removeNote(List<MyNote.ListBean> data) {
        StringBuffer ids = new StringBuffer();
        if (data.size() == 0) {
            AppToast.showToast("");
            return;
        }
        for (int i = 0; i < data.size(); i++) {
            if (i == data.size() - 1) {
                ids.append(data.get(i).getId());
            } else {
                ids.append(data.get(i).getId() + ",");
            }
        }
        h.a(ids.toString() + "");
        addSubscribe(this.api.removeNote(ids.toString()), new BaseObserver<HttpData>(this.mvpView, true) {
            @Override
            protected void onSuccees(HttpData s) {
                onRemoved(s);
            }

            protected void onRemoved(HttpData s) {
                // Success only touches the refresh layout; data is not edited locally here.
                MyNotesPresenter.this.mvpView.getSmartrefreshlayout().j();
            }

            protected void onFinish() {
            }

            protected void onFailure(String msg) {
                MyNotesPresenter.this.mvpView.Toast(msg);
            }
        });
    }

    public void checkIsAll() {
        if ("".equals(this.mvpView.getCheckTextView())) {
            this.mvpView.allCheck();
            this.mvpView.setCheckTextView("");
            this.mvpView.setCheckBox(true);
        } else if ("".equals(this.mvpView.getCheckTextView())) {
            this.mvpView.allInvertCheck();
            this.mvpView.setCheckTextView("");
            this.mvpView.setCheckBox(false);
        }
    }

    /**
     * The delete flag and the bottom layout's visibility come from the same comparison, so the
     * layout is visible exactly when delete receives true. The action-bar text is rewritten last,
     * so both earlier reads see the old value.
     */
    public void setDelete() {
        this.mvpView.delete("".equals(this.mvpView.getMyActionBarRight()));
        this.mvpView.setLinearLayout(!"".equals(this.mvpView.getMyActionBarRight()) ? View.GONE : View.VISIBLE);
        this.mvpView.setMyActionBarRight("".equals(this.mvpView.getMyActionBarRight()) ? "" : "");
    }
}
