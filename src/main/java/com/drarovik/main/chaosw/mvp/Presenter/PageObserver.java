/*
 * Shared observer for paged lists. A presenter passes in the list its adapter shows and whether
 * the request is a refresh. The reply either replaces the list or is appended to it, the view's
 * refresh layout is signalled, and the adapter is redrawn after success or failure. Subclasses
 * override onSuccees or onFailure to keep their own page counters.
 */
package com.drarovik.main.chaosw.mvp.Presenter;

import com.drarovik.main.chaosw.base.BaseView;
import com.drarovik.main.chaosw.mvp.model.TopicPage;
import com.drarovik.main.chaosw.net.BaseObserver;

import java.util.List;

/** Adds a page to datas (a refresh starts them anew), marks the last page, then refreshes the screen. */
public class PageObserver<T> extends BaseObserver<TopicPage<T>> {
    private final BaseView view;
    private final List<T> datas;
    private final boolean refresh;

    public PageObserver(BaseView view, List<T> datas, boolean refresh) {
        super(view, false, false, true);
        this.view = view;
        this.datas = datas;
        this.refresh = refresh;
    }

    @Override
    protected void onSuccees(TopicPage<T> p) {
        if (refresh) {
            datas.clear();
            view.getSmartRefreshLayout().m();
        }
        // Example: page 3 of a page_total of 3 reaches the end. Using >= also covers a page_total
        // of 0.
        if (p.page >= p.page_total) {
            view.getSmartRefreshLayout().i();
        }
        datas.addAll(p.list);
    }

    @Override
    protected void onFinish() {
        view.refreshAdapter();
    }

    @Override
    protected void onFailure(String msg) {
    }
}
