/*
 * Pages the user's wrongly answered questions into datas through PageObserver, which replaces the
 * list on refresh, appends otherwise and redraws. The page counter rises before each call and
 * drops back when a load-more fails; for example, a failed page 4 returns page to 3.
 */
package com.drarovik.main.chaosw.mvp.Presenter;

import com.drarovik.main.chaosw.base.BasePresenter;
import com.drarovik.main.chaosw.base.BaseView;
import com.drarovik.main.chaosw.mvp.model.TopicBean;

import java.util.ArrayList;
import java.util.List;

/** The user's wrongly answered questions, page by page. */
public class WrongRecordPresenter extends BasePresenter<BaseView> {
    public List<TopicBean> datas = new ArrayList<>();
    private int page;

    public WrongRecordPresenter(BaseView view) {
        super(view);
    }

    public void request(boolean refresh) {
        page = refresh ? 1 : page + 1;
        addSubscribe(api.wrongTopics(page), new PageObserver<TopicBean>(mvpView, datas, refresh) {
            @Override
            protected void onFailure(String msg) {
                if (!refresh) {
                    page--;
                }
            }
        });
    }
}
