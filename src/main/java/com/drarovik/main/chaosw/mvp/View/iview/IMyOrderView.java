/*
 * Each method hands over the list that the page's adapter is built on: createAdapter1 a list of
 * strings, createAdapter2 a list of Order records.
 */
package com.drarovik.main.chaosw.mvp.View.iview;

import com.drarovik.main.chaosw.base.BaseView;
import com.drarovik.main.chaosw.mvp.model.Order;

import java.util.ArrayList;

/** A page of the user's orders: its list adapter is made once over the presenter's list. */
public interface IMyOrderView extends BaseView {
    void createAdapter1(ArrayList<String> list1);

    void createAdapter2(ArrayList<Order> list1);
}
