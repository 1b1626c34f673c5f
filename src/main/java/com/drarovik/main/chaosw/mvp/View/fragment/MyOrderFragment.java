/*
 * Shows a list of orders in a pull-to-refresh RecyclerView, and the string given to newInstance is
 * passed on to every presenter and adapter call. The presenter does the loading: lazyLoad and
 * onRefresh call request with true, and onLoadMore calls it with false. The presenter then returns
 * data through createAdapter2 and refreshAdapter. createAdapter2 puts a course delegate and a
 * question delegate into a multi-type adapter, wraps that adapter with an empty-state view, and
 * sets the wrapper on the list.
 */
package com.drarovik.main.chaosw.mvp.View.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.b.a.b.c.a_2;
import com.drarovik.main.chaosw.R;
import com.drarovik.main.chaosw.base.MvpFragment;
import com.drarovik.main.chaosw.mvp.Presenter.MyOrderPresenter;
import com.drarovik.main.chaosw.mvp.View.adapter.MyOrderCourseAdapter;
import com.drarovik.main.chaosw.mvp.View.adapter.MyOrderQuestionAdapter;
import com.drarovik.main.chaosw.mvp.View.iview.IMyOrderView;
import com.drarovik.main.chaosw.mvp.model.Order;
import com.drarovik.main.chaosw.widget.RecycleViewDivider;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.c.d;

import java.util.ArrayList;

public class MyOrderFragment extends MvpFragment<MyOrderPresenter> implements IMyOrderView, d {

    private static final String ARG_PARAM1 = "param1";

    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;

    @BindView(R.id.rv)
    RecyclerView rv;
    private String mParam1;
    private MyOrderCourseAdapter myOrderCourseAdapter;
    private MyOrderQuestionAdapter myOrderQuestionAdapter;
    private com.b.a.b.a_2 multiItemTypeAdapter;
    private a_2 emptyWrapper;

    public MyOrderFragment() {

    }

    /**
     * The parameter goes into the arguments bundle, not a field, so Android restores it when it
     * re-creates the fragment, and onCreate reads it back from there.
     */
    public static MyOrderFragment newInstance(String param1) {
        MyOrderFragment fragment = new MyOrderFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, for example when the no-argument constructor is used directly,
        // mParam1 stays null and null is passed to every request and adapter.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    protected void lazyLoad() {
        mvpPresenter.request(mParam1, true);
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_my_order;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState, View v) {
        intRecyclerView();
        mvpPresenter.intAdapter(mParam1);
        inEvent();
    }

    private void inEvent() {
    }

    private void intRecyclerView() {
        // Passes this fragment to the refresh layout's a method; onRefresh and onLoadMore below
        // are this fragment's implementations of the interface d it declares.
        smartrefreshlayout.a(this);
        RecycleViewDivider divider = new RecycleViewDivider(getContext(), LinearLayoutManager.VERTICAL);
        Drawable dividerDrawable = ContextCompat.getDrawable(getContext(), R.drawable.question_bank_item_divider);
        divider.setDrawable(dividerDrawable);
        rv.addItemDecoration(divider);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    protected MyOrderPresenter createPresenter() {
        return new MyOrderPresenter(this);
    }


    @Override
    public void onLoadMore(j refreshLayout) {
        // The only difference between load-more and refresh is this false flag, compared with true
        // in onRefresh and lazyLoad.
        mvpPresenter.request(mParam1, false);
    }

    @Override
    public void onRefresh(j refreshLayout) {
        mvpPresenter.request(mParam1, true);
    }

    @Override
    public void refreshAdapter() {
        // emptyWrapper is assigned only in createAdapter2, so that method must run before any
        // refreshAdapter call. Notifying the wrapper rather than the inner adapter keeps the empty
        // view and the items in step.
        emptyWrapper.notifyDataSetChanged();
        smartrefreshlayout.h();
        smartrefreshlayout.g();
    }

    @Override
    public void createAdapter1(ArrayList<String> list1) {

    }

    @Override
    public void createAdapter2(ArrayList<Order> list1) {
        multiItemTypeAdapter = new com.b.a.b.a_2<>(getContext(), list1);
        myOrderCourseAdapter = new MyOrderCourseAdapter(mParam1, getContext(), mvpPresenter);
        myOrderQuestionAdapter = new MyOrderQuestionAdapter(mParam1, getContext(), mvpPresenter);
        multiItemTypeAdapter.addItemViewDelegate(myOrderCourseAdapter);
        multiItemTypeAdapter.addItemViewDelegate(myOrderQuestionAdapter);
        emptyWrapper = new a_2<>(multiItemTypeAdapter);
        // The empty view shows the given message and drawable when the wrapped list has no items.
        emptyWrapper.a(setEmptyView("暂无订单数据", R.drawable.wudingdandatu));
        rv.setAdapter(emptyWrapper);
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return smartrefreshlayout;
    }
}
