/*
 * Lists topic records in two tabs and adds an edit mode for deleting them. Taps go through
 * onClick, which switches tabType and asks the presenter for fresh data, toggles edit mode, flips
 * the select-all state, or sends the checked records to the presenter for deletion. refreshAdapter
 * redraws the list through wrapperAdapter, clears isNetWork and leaves edit mode when the list is
 * empty. TopicRecordAdapter reports select-all changes back through isAllCheck, which keeps the
 * bottom bar label in step with the rows.
 */
package com.drarovik.main.chaosw.mvp.View.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperButton;
import com.b.a.b.c.a_2;
import com.drarovik.main.chaosw.R;
import com.drarovik.main.chaosw.base.BaseView;
import com.drarovik.main.chaosw.base.MvpActivity;
import com.drarovik.main.chaosw.mvp.Presenter.TopicRecordPresenter;
import com.drarovik.main.chaosw.mvp.View.adapter.TopicRecordAdapter;
import com.drarovik.main.chaosw.util.AppToast;
import com.drarovik.main.chaosw.util.ObjectUtil;
import com.drarovik.main.chaosw.widget.RecycleViewDivider;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.c.d;

public class TopicRecordActivity extends MvpActivity<TopicRecordPresenter>  implements BaseView,TopicRecordAdapter.onAllCheckListener,d {

    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    TopicRecordAdapter adapter;
    /**
     * Built around adapter and attached to rvContent, so every data or check change is announced
     * on it rather than on adapter.
     */
    a_2 wrapperAdapter;
    /**
     * While true, tab switches and the delete toggle are ignored; refreshAdapter sets it back to
     * false.
     */
    public boolean isNetWork;
    @BindView(R.id.iv_allcheck)
    ImageView ivAllcheck;
    @BindView(R.id.tv_allcheck)
    TextView tvAllcheck;
    @BindView(R.id.ll_allcheck)
    LinearLayout llAllcheck;
    @BindView(R.id.btn_del)
    SuperButton btnDel;
    @BindView(R.id.ll_bottom)
    RelativeLayout llBottom;
    @BindView(R.id.tv_back_right)
    TextView tvDel;
    /**
     * True while the list is in delete mode with the bottom bar shown; resetDel toggles it and
     * refreshDel forces it false.
     */
    boolean isEditing;
    @BindView(R.id.iv_back_left)
    ImageButton ivBackLeft;
    @BindView(R.id.tv_title_left)
    Button tvTitleLeft;
    @BindView(R.id.tv_title_right)
    Button tvTitleRight;
    /**
     * 0 for the left title tab and 1 for the right; every request and delete passes it, so the
     * presenter knows which list is meant.
     */
    int tabType=0;

    @OnClick({R.id.iv_back_left, R.id.tv_back_right, R.id.tv_title_left, R.id.tv_title_right,R.id.ll_allcheck,
                        R.id.btn_del})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_left:
                finish();
                break;
            case R.id.tv_title_left:
                // Tapping the tab already shown does nothing. Example: with tabType 1, a tap here
                // sets it to 0, makes the left title white and the right colorAccentDark, and
                // reloads with the flag true.
                if (tabType != 0 && !isNetWork) {
                    tabType = 0;
                    tvTitleLeft.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    tvTitleRight.setTextColor(ContextCompat.getColor(mContext, R.color.colorAccentDark));
                    getMvpPresenter().request(tabType,true);
                }
                break;
            case R.id.tv_title_right:
                if (tabType != 1 && !isNetWork) {
                    tabType = 1;
                    tvTitleLeft.setTextColor(ContextCompat.getColor(mContext, R.color.colorAccentDark));
                    tvTitleRight.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    getMvpPresenter().request(tabType, true);
                }
                break;
            case R.id.tv_back_right://删除
                // Edit mode only opens when the current list has records.
                if (!isNetWork && !ObjectUtil.isNullOrEmpty(adapter.getAll()))
                    resetDel();
                break;
            case R.id.ll_allcheck:
                // The label doubles as the state: "全选" means the next tap selects all; any other
                // label, such as "反选" after a full selection, clears every check.
                if ("全选".equals(tvAllcheck.getText())) {
                    //全选
                    allCheck(true);
                } else {
                    //取消选择
                    allCheck(false);
                }
                break;
            case R.id.btn_del:
                // Nothing reaches the presenter unless at least one row is checked; otherwise the
                // toast asks the user to pick one first.
                if(adapter.hasCheckDel()){
                    getMvpPresenter().del(tabType,adapter.getCheck());
                }else{
                    AppToast.showToast("请先选择要删除的记录！");
                }
                break;

        }
    }

    private void allCheck(boolean isAll) {
        // The adapter's check flags change first, then the wrapper is notified so the rows redraw,
        // and only then does the bottom label follow.
        adapter.allCheck(isAll);
        wrapperAdapter.notifyDataSetChanged();
        bottomAllCheck(isAll);
    }

    /**
     * Both allCheck and the adapter callback isAllCheck use this, so the label and icon are set in
     * one place.
     */
    private void bottomAllCheck(boolean isAll) {
        if (isAll) {
            tvAllcheck.setText("反选");
            ivAllcheck.setImageResource(R.drawable.dangqianxuanzhong);
        } else {
            tvAllcheck.setText("全选");
            ivAllcheck.setImageResource(R.drawable.dangqianweixuanzhong);
        }
    }

    private void resetDel() {
        // Each call flips the mode, and both directions reset the select-all label to unchecked,
        // so re-entering edit mode never starts with a stale "反选".
        isEditing = !isEditing;
        adapter.reset(isEditing);
        wrapperAdapter.notifyDataSetChanged();
        tvAllcheck.setText("全选");
        ivAllcheck.setImageResource(R.drawable.dangqianweixuanzhong);
        if (isEditing) {
            llBottom.setVisibility(View.VISIBLE);
            tvDel.setText("取消");
        } else {
            llBottom.setVisibility(View.GONE);
            tvDel.setText("删除");
        }
    }

    /**
     * Ends in the same state as leaving edit mode through resetDel, but it does not toggle, so
     * calling it when already out of edit mode changes nothing.
     */
    private void refreshDel() {
        isEditing =false;
        adapter.reset(isEditing);
        wrapperAdapter.notifyDataSetChanged();
        tvAllcheck.setText("全选");
        ivAllcheck.setImageResource(R.drawable.dangqianweixuanzhong);
        llBottom.setVisibility(View.GONE);
        tvDel.setText("删除");
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_topic_record;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        rvContent.setLayoutManager(new LinearLayoutManager(mContext));
        rvContent.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL));
        // The adapter is built over the presenter's datas list, and the activity registers itself
        // to hear the adapter's select-all changes.
        adapter = new TopicRecordAdapter(mContext, getMvpPresenter().datas);
        adapter.setOnAllCheckListener(this);
        wrapperAdapter = new a_2(adapter);
        View emptyView =View.inflate(mContext, R.layout.empty_layout,null);
        // MATCH_PARENT on both sides lets the empty placeholder fill the list area instead of
        // wrapping its content.
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        wrapperAdapter.a(emptyView);
        rvContent.setAdapter(wrapperAdapter);
        refresh.a(this);
    }

    @Override
    protected void onInvoke() {
        refresh.j();
    }

    @Override
    protected TopicRecordPresenter createPresenter() {
        return new TopicRecordPresenter(this);
    }

    @Override
    public void onLoadMore(j refreshLayout) {
        // Paging request for the current tab: it passes false, where onRefresh and the tab buttons
        // pass true.
        getMvpPresenter().request(tabType,false);
    }

    @Override
    public void refreshAdapter() {
        // Notifies the wrapper and then clears isNetWork so taps work again. When the list came
        // back empty it also leaves edit mode, so the delete bar is never left showing over no
        // rows.
        wrapperAdapter.notifyDataSetChanged();
        refresh.g();
        refresh.h();
        isNetWork=false;
        if (ObjectUtil.isNullOrEmpty(adapter.getAll()))
            refreshDel();
    }

    @Override
    public void isAllCheck(boolean isAcll) {
        bottomAllCheck(isAcll);
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return refresh;
    }

    @Override
    public void onRefresh(j refreshLayout) {
        // Reloads the current tab with the flag true, the same call the tab buttons make.
        getMvpPresenter().request(tabType,true);
    }
}
