/*
 * Draws question-bank orders with the course delegate's layout and logic, but claims only orders
 * of type QUESTION.
 */
package com.drarovik.main.chaosw.mvp.View.adapter;

import android.content.Context;

import com.b.a.b.ViewHolder;
import com.drarovik.main.chaosw.R;
import com.drarovik.main.chaosw.mvp.Presenter.MyOrderPresenter;
import com.drarovik.main.chaosw.mvp.model.Order;

/** A question-bank order of the order list, drawn as a course order is. */
public class MyOrderQuestionAdapter extends MyOrderCourseAdapter {

    public MyOrderQuestionAdapter(String kind, Context context, MyOrderPresenter presenter) {
        super(kind, context, presenter);
    }

    @Override
    public boolean isForViewType(Order item, int position) {
        return item.type == Order.QUESTION;
    }

    @Override
    public void convert(ViewHolder holder, Order order, int position) {
        super.convert(holder, order, position);
        // Runs after super.convert, so the question-bank label replaces the course label set
        // there. The status and pay button come unchanged from the parent.
        holder.setText(R.id.tv_type, "题库");
    }
}
