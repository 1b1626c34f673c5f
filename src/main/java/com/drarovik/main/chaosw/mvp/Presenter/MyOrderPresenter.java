/*
 * Keeps the order list that the view's adapter shows and loads orders of one kind into it through
 * PageObserver, which clears on refresh, appends otherwise and redraws. Paying an order opens
 * ConfirmOrderActivity with the order's id. intAdapter must run before the first request so the
 * adapter holds the same list that the pages fill.
 */
package com.drarovik.main.chaosw.mvp.Presenter;

import android.content.Intent;

import com.drarovik.main.chaosw.base.BasePresenter;
import com.drarovik.main.chaosw.mvp.View.activity.ConfirmOrderActivity;
import com.drarovik.main.chaosw.mvp.View.iview.IMyOrderView;
import com.drarovik.main.chaosw.mvp.model.Order;
import com.drarovik.main.chaosw.mvp.model.TopicPage;

import java.util.ArrayList;

/** The user's orders of one kind ("" all, "0" unpaid, "1" paid), page by page. */
public class MyOrderPresenter extends BasePresenter<IMyOrderView> {
    private final ArrayList<Order> list = new ArrayList<>();
    /**
     * The last page that loaded successfully. It is 0 until the first success.
     */
    private int page;

    public MyOrderPresenter(IMyOrderView view) {
        super(view);
    }

    public void intAdapter(String kind) {
        mvpView.createAdapter2(list);
    }

    /** refresh loads the first page again, otherwise the next page is added. */
    public void request(String kind, final boolean refresh) {
        // Example: after pages 1 and 2, a load-more makes next 3. page is set to next only in
        // onSuccees, so a failed request leaves it at 2.
        final int next = refresh ? 1 : page + 1;
        addSubscribe(api.orderList(kind, next), new PageObserver<Order>(mvpView, list, refresh) {
            @Override
            protected void onSuccees(TopicPage<Order> p) {
                page = next;
                // page is updated before super runs; super clears or appends and may mark the last
                // page.
                super.onSuccees(p);
            }
        });
    }

    public void pay(Order order) {
        mvpView.getContext().startActivity(new Intent(mvpView.getContext(), ConfirmOrderActivity.class)
                .putExtra(ConfirmOrderPresenter.ORDER_ID, order.id));
    }
}
