/*
 * Shows an answer sheet as a six-column grid of cells from SheetViewAdapter, built around the
 * index passed in by startAction. The current TopicClient mode decides whether the cells read as
 * right and wrong or as current and done, and the legend above the grid is labelled to match.
 * Tapping a cell posts its position as an IndexEvent on the default EventBus and closes the sheet.
 */
package com.drarovik.main.chaosw.mvp.View.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.b.a.b.a_2;
import com.drarovik.main.chaosw.R;
import com.drarovik.main.chaosw.base.BasePresenter;
import com.drarovik.main.chaosw.base.MvpActivity;
import com.drarovik.main.chaosw.event.IndexEvent;
import com.drarovik.main.chaosw.topic.SheetViewAdapter;
import com.drarovik.main.chaosw.topic.TopicClient;
import com.drarovik.main.chaosw.widget.MyActionBar;

import org.greenrobot.eventbus.EventBus;

public class TopicSheetActivity extends MvpActivity implements a_2.a_3 {

    @BindView(R.id.iv_back_left)
    ImageView ivBack;
    @BindView(R.id.rv_sheet)
    RecyclerView rvSheet;
    @BindView(R.id.action_bar)
    MyActionBar actionBar;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.tv_three)
    TextView tvThree;

    private SheetViewAdapter mAdapter;

    /**
     * Set once in initView from the TopicClient mode, then passed to the adapter as well.
     */
    boolean isCorrect;

    @OnClick(R.id.iv_back_left)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_left:
                finish();
                break;
        }
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_topic_sheet;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        // -1 when the caller supplied no "current" extra.
        int current=getIntent().getIntExtra("current",-1);
        // Modes 4, 5, 7, 8 and 13 show results; every other mode, 0, 1 and 2 included, shows
        // progress. Example: mode 7 gives the legend "正确" and "错误", while mode 1 gives "当前" and
        // "已做".
        switch (TopicClient.getInstance().getMode()) {
            case 0:
            case 1:
            case 2:
                isCorrect = false;
                break;
            case 4:
            case 5:
            case 7:
            case 8:
            case 13:
                isCorrect = true;
                break;
            default:
                isCorrect = false;
                break;
        }
        if (isCorrect) {
            tvOne.setText("正确");
            tvTwo.setText("错误");
        } else {
            tvOne.setText("当前");
            tvTwo.setText("已做");
        }
        mAdapter=new SheetViewAdapter(mContext,isCorrect,current);
        rvSheet.setLayoutManager(new GridLayoutManager(mContext,6,GridLayoutManager.VERTICAL,false));
        rvSheet.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created for this screen.
        return null;
    }

    /**
     * Writes the index under "current", the key that initView reads back.
     */
    public static void startAction(int current,Context mContext){
        Intent mIntent=new Intent(mContext,TopicSheetActivity.class);
        mIntent.putExtra("current",current);
        mContext.startActivity(mIntent);
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
        // The event is posted before finish and carries the grid position of the tapped cell.
        EventBus.getDefault().post(new IndexEvent(position));
        finish();
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
        // Returning false leaves long presses unconsumed.
        return false;
    }
}
