/*
 * Pages a tab's question records into datas through PageObserver and deletes the records the user
 * picks. The page counter moves before each request and steps back when a load-more fails. After a
 * deletion it calls j() on the activity's refresh layout and leaves datas alone. It takes
 * TopicRecordActivity itself as its view because it writes that activity's isNetWork field.
 */
package com.drarovik.main.chaosw.mvp.Presenter;

import com.drarovik.main.chaosw.base.BasePresenter;
import com.drarovik.main.chaosw.mvp.View.activity.TopicRecordActivity;
import com.drarovik.main.chaosw.mvp.model.HttpData;
import com.drarovik.main.chaosw.mvp.model.TopicRecord;
import com.drarovik.main.chaosw.net.BaseObserver;

import java.util.ArrayList;
import java.util.List;

/** The user's question records of a tab, page by page, and their deletion. */
public class TopicRecordPresenter extends BasePresenter<TopicRecordActivity> {
    public List<TopicRecord> datas = new ArrayList<>();
    private int page;

    public TopicRecordPresenter(TopicRecordActivity view) {
        super(view);
    }

    public void request(int tab, boolean refresh) {
        // This is set before every request is sent, and this class never sets it back.
        mvpView.isNetWork = true;
        // Example: with page at 2, a load-more asks for 3 and a failure puts page back to 2. A
        // refresh asks for 1, and a failed refresh leaves page at 1.
        page = refresh ? 1 : page + 1;
        addSubscribe(api.topicRecords(tab, page), new PageObserver<TopicRecord>(mvpView, datas, refresh) {
            @Override
            protected void onFailure(String msg) {
                if (!refresh) {
                    page--;
                }
            }
        });
    }

    /** Deletes the records ids (comma separated) of the tab, then refreshes it. */
    public void del(int tab, String ids) {
        addSubscribe(api.delTopicRecords(tab, ids), new BaseObserver<HttpData>(mvpView, true, false, true) {
            @Override
            protected void onSuccees(HttpData data) {
                mvpView.getSmartRefreshLayout().j();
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
