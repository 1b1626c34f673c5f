/*
 * One of the item delegates for a mixed order list: it claims orders whose type is COURSE and
 * draws them with item_my_order. Paid orders read as paid and hide the pay button. Other orders
 * read as unpaid and show the button, and a tap on it asks the presenter to pay that order.
 */
package com.drarovik.main.chaosw.mvp.View.adapter;

import android.content.Context;
import android.view.View;

import com.b.a.b.ItemViewDelegate;
import com.b.a.b.ViewHolder;
import com.drarovik.main.chaosw.R;
import com.drarovik.main.chaosw.mvp.Presenter.MyOrderPresenter;
import com.drarovik.main.chaosw.mvp.model.Order;

/** A course order of the order list; an unpaid one has a pay button. */
public class MyOrderCourseAdapter implements ItemViewDelegate<Order> {
    private final MyOrderPresenter presenter;

    /**
     * Only the presenter is kept; the kind and context arguments are not stored.
     */
    public MyOrderCourseAdapter(String kind, Context context, MyOrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_my_order;
    }

    @Override
    public boolean isForViewType(Order item, int position) {
        return item.type == Order.COURSE;
    }

    @Override
    public void convert(ViewHolder holder, final Order order, int position) {
        // Any status other than PAID counts as unpaid.
        boolean paid = order.status == Order.PAID;
        holder.setText(R.id.tv_type, "课程").setText(R.id.tv_title, order.title).setText(R.id.tv_time, order.create_time)
                .setText(R.id.tv_price, Order.money(order.price)).setText(R.id.tv_status, paid ? "已支付" : "待支付");
        View pay = holder.getView(R.id.bt_pay);
        pay.setVisibility(paid ? View.GONE : View.VISIBLE);
        pay.setOnClickListener(v -> presenter.pay(order));
    }
}
