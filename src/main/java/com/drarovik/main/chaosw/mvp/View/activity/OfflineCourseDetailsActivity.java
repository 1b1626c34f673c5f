/*
 * Lists a course's stored videos from the presenter's data, and each row shows the video's name
 * and download state. A tap on a downloaded video plays its local path in FullScreenActivity. A
 * tap on one not yet downloaded asks the presenter for a play address by id. The right action bar
 * button toggles delete mode through the presenter, and the delete button removes the checked
 * videos from the database and reloads the list.
 */
package com.drarovik.main.chaosw.mvp.View.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.b.a.a.b;
import com.drarovik.main.chaosw.R;
import com.drarovik.main.chaosw.base.BaseCommonLVAdapter;
import com.drarovik.main.chaosw.base.MvpActivity;
import com.drarovik.main.chaosw.db.GradeHourDaoHelper;
import com.drarovik.main.chaosw.db.entity.GradeHour;
import com.drarovik.main.chaosw.mvp.Presenter.OfflineCourseDetailsPresenter;
import com.drarovik.main.chaosw.mvp.View.iview.IMyNotesView;
import com.drarovik.main.chaosw.mvp.model.ClassRecord;
import com.drarovik.main.chaosw.widget.MyActionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/** A stored course's videos (extra gradeID): a tap downloads one or plays it offline. */
public class OfflineCourseDetailsActivity extends MvpActivity<OfflineCourseDetailsPresenter> implements IMyNotesView {
    private BaseCommonLVAdapter<GradeHour> adapter;
    private MyActionBar actionBar;
    private SmartRefreshLayout refreshLayout;
    private View deleteBar;
    private CheckBox cbAll;
    private TextView tvAll;
    private boolean deleting;

    @Override
    protected int setLayout() {
        return R.layout.activity_offline_course_details;
    }

    @Override
    protected OfflineCourseDetailsPresenter createPresenter() {
        return new OfflineCourseDetailsPresenter(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        actionBar = findViewById(R.id.action_bar);
        actionBar.setOnClickListener(this);
        // Starts with an empty right text but, through setMyActionBarRight, a visible button, so
        // delete mode can be entered from the first screen.
        setMyActionBarRight("");
        refreshLayout = findViewById(R.id.srl);
        refreshLayout.a(layout -> {
            mvpPresenter.request();
            refreshLayout.g();
        });
        deleteBar = findViewById(R.id.ll_delete);
        cbAll = findViewById(R.id.cb_all);
        tvAll = findViewById(R.id.tv_all);
        cbAll.setOnClickListener(v -> mvpPresenter.checkIsAll());
        findViewById(R.id.bt_delete).setOnClickListener(v -> {
            List<GradeHour> checked = new ArrayList<>();
            // Collects the checked videos in list order; with none checked, the DAO helper gets an
            // empty list.
            for (GradeHour hour : mvpPresenter.data) {
                if (hour.checked) {
                    checked.add(hour);
                }
            }
            GradeHourDaoHelper.delete(checked);
            // Reloads after the delete, so the removed videos leave the list.
            mvpPresenter.request();
        });
        // The labels read not downloaded, downloading and downloaded. A null status picks 0, "0"
        // picks 1 and any other status picks 2, so "1" shows as downloaded.
        String[] states = {"未下载", "下载中", "已下载"};
        adapter = new BaseCommonLVAdapter<GradeHour>(this, R.layout.item_offline, mvpPresenter.data) {
            @Override
            protected void convert(b holder, GradeHour item, int position) {
                String status = item.getDownloadStatus();
                holder.a(R.id.tv_name, item.getName()).a(R.id.tv_state, states[status == null ? 0 : "0".equals(status) ? 1 : 2]);
                // Rows are recycled, so the checkbox's visibility, state and listener are set
                // afresh on every bind.
                CheckBox check = holder.getConvertView().findViewById(R.id.cb_check);
                check.setVisibility(deleting ? View.VISIBLE : View.GONE);
                check.setChecked(item.checked);
                // Writes straight into the item, so the delete button sees the choice without a
                // redraw.
                check.setOnClickListener(v -> item.checked = check.isChecked());
            }
        };
        ListView list = findViewById(R.id.lv_hour);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            GradeHour hour = mvpPresenter.data.get(position);
            // Status "1" plays the file offline: the ClassRecord carries the local path as its pay
            // address and the video's name as last lesson name.
            if ("1".equals(hour.getDownloadStatus())) {
                ClassRecord record = new ClassRecord();
                record.setPayAddress(hour.getPath());
                record.setLast_lesson_name(hour.getName());
                FullScreenActivity.startAction(this, record);
            } else if (hour.getDownloadStatus() == null) {
                mvpPresenter.getPayUrl(hour.getId());
            }
        });
    }

    @Override
    public void clickListener(View view) {
        // The right action bar button toggles delete mode through the presenter; other clicks go
        // to the base handling.
        if (view.getId() == R.id.tv_back_right) {
            mvpPresenter.setDelete();
        } else {
            super.clickListener(view);
        }
    }

    @Override
    public void refreshAdapter() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public String getCheckTextView() {
        return tvAll.getText().toString();
    }

    @Override
    public void setCheckTextView(String text) {
        tvAll.setText(text);
    }

    @Override
    public void allCheck() {
        setAllChecked(true);
    }

    @Override
    public void allInvertCheck() {
        setAllChecked(false);
    }

    /**
     * Sets every video in the presenter's data, on screen or not, then redraws once.
     */
    private void setAllChecked(boolean checked) {
        for (GradeHour hour : mvpPresenter.data) {
            hour.checked = checked;
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setCheckBox(boolean checked) {
        cbAll.setChecked(checked);
    }

    @Override
    public void delete(boolean deleting) {
        // Every visible row rereads this flag on the redraw and shows or hides its checkbox.
        this.deleting = deleting;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setLinearLayout(int visibility) {
        deleteBar.setVisibility(visibility);
    }

    @Override
    public String getMyActionBarRight() {
        return actionBar.getRightText();
    }

    /** Its labels are hidden (""): the button stays shown so delete mode can be entered. */
    @Override
    public void setMyActionBarRight(String text) {
        actionBar.setRightText(text);
        findViewById(R.id.tv_back_right).setVisibility(View.VISIBLE);
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return refreshLayout;
    }

    @Override
    public SmartRefreshLayout getSmartrefreshlayout() {
        return refreshLayout;
    }
}
