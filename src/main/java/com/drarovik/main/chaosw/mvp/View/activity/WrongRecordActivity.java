/*
 * Shows wrong answers in a list that the presenter feeds, inside a SmartRefreshLayout. The
 * activity implements d, whose onRefresh and onLoadMore both call the presenter's request with
 * different flags. The presenter fills the datas list the adapter wraps and then calls
 * refreshAdapter, which redraws and calls g and h on the layout. onInvoke calls j on the layout.
 */
package com.drarovik.main.chaosw.mvp.View.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.b.a.b.CommonAdapter;
import com.b.a.b.ViewHolder;
import com.drarovik.main.chaosw.R;
import com.drarovik.main.chaosw.base.MvpActivity;
import com.drarovik.main.chaosw.mvp.Presenter.WrongRecordPresenter;
import com.drarovik.main.chaosw.mvp.model.TopicBean;
import com.drarovik.main.chaosw.widget.MyActionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.c.d;

/** The user's wrongly answered questions with their right answers. */
public class WrongRecordActivity extends MvpActivity<WrongRecordPresenter> implements d {
    @BindView(R.id.action_bar)
    MyActionBar actionBar;
    @BindView(R.id.rv_wrong_record)
    RecyclerView rvWrongRecord;
    @BindView(R.id.sr_refresh)
    SmartRefreshLayout srRefresh;

    @OnClick(R.id.iv_back_left)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_wrong_record;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        rvWrongRecord.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter holds the presenter's own datas list, so changes there appear on the next
        // notify.
        rvWrongRecord.setAdapter(new CommonAdapter<TopicBean>(mContext, R.layout.normal_textview, getMvpPresenter().datas) {
            @Override
            protected void convert(ViewHolder holder, TopicBean t, int position) {
                // The right answer is the options entry looked up by the answer field, shown on a
                // second line under the question.
                holder.setText(R.id.tv_name, t.title + "\n正确答案：" + t.options.get(t.answer));
            }
        });
        // Hands this activity, as a d, to the layout so that the callbacks below are reached.
        srRefresh.a(this);
    }

    @Override
    protected void onInvoke() {
        srRefresh.j();
    }

    @Override
    protected WrongRecordPresenter createPresenter() {
        return new WrongRecordPresenter(this);
    }

    @Override
    public void refreshAdapter() {
        rvWrongRecord.getAdapter().notifyDataSetChanged();
        srRefresh.g();
        srRefresh.h();
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return srRefresh;
    }

    @Override
    public void onRefresh(j refreshLayout) {
        // onRefresh passes true and onLoadMore passes false; the presenter uses the flag to tell
        // the two calls apart.
        getMvpPresenter().request(true);
    }

    @Override
    public void onLoadMore(j refreshLayout) {
        getMvpPresenter().request(false);
    }
}
