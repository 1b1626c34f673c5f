/*
 * Lists the user's live shows in an adapter that starts empty and is filled only through
 * returnMyOnlineShow. Each row shows the name, the class name with the start time, and a state
 * label. A tap on state 1 asks the presenter to enter the show's channel, and a tap on state 3
 * asks it for the show's play address. Other states ignore the tap.
 */
package com.drarovik.main.chaosw.mvp.View.activity;

import android.os.Bundle;
import android.widget.ListView;

import com.b.a.a.b;
import com.drarovik.main.chaosw.R;
import com.drarovik.main.chaosw.base.BaseCommonLVAdapter;
import com.drarovik.main.chaosw.base.MvpActivity;
import com.drarovik.main.chaosw.mvp.Presenter.OnLinePresenter;
import com.drarovik.main.chaosw.mvp.View.iview.IonLineshowView;
import com.drarovik.main.chaosw.mvp.model.OnLineBean;
import com.drarovik.main.chaosw.widget.MyActionBar;

import java.util.ArrayList;
import java.util.List;

/** The user's live shows: a live one enters its room, a finished one plays its recording. */
public class OnLineShowActivity extends MvpActivity<OnLinePresenter> implements IonLineshowView {
    private BaseCommonLVAdapter<OnLineBean> adapter;

    @Override
    protected int setLayout() {
        return R.layout.activity_online_show;
    }

    @Override
    protected OnLinePresenter createPresenter() {
        return new OnLinePresenter(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((MyActionBar) findViewById(R.id.mb)).setOnClickListener(this);
        adapter = new BaseCommonLVAdapter<OnLineBean>(this, R.layout.item_online_show, new ArrayList<>()) {
            @Override
            protected void convert(b holder, OnLineBean item, int position) {
                // The class name and start time share one line, joined by two spaces. The state
                // picks its label from R.array.live_state by index, so every state must lie within
                // that array.
                holder.a(R.id.tv_name, item.getName()).a(R.id.tv_class, item.getClass_name() + "  " + item.getZb_stime())
                        .a(R.id.tv_state, getResources().getStringArray(R.array.live_state)[item.getState()]);
            }
        };
        ListView lv = findViewById(R.id.lv_shows);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener((parent, view, position, id) -> {
            OnLineBean show = adapter.getItem(position);
            if (show.getState() == 1) {
                mvpPresenter.tolive(show.getChannel_id());
            } else if (show.getState() == 3) {
                mvpPresenter.getPayUrl(show);
            }
        });
    }

    @Override
    public void returnMyOnlineShow(List<OnLineBean> list) {
        // A null list empties the rows; any other list replaces them all instead of being
        // appended.
        if (list == null) {
            adapter.clear();
        } else {
            adapter.replaceAll(list);
        }
    }
}
