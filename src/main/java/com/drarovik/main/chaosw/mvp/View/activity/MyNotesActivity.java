/*
 * Shows the user's notes a page at a time from the presenter's data list, with a delete mode the
 * presenter turns on and off. Refresh asks the presenter for notes with true and load-more asks
 * with false; refreshAdapter redraws once data arrives. Outside delete mode, a tapped note asks
 * for a play address at its lesson and position. Inside it, taps flip the note's checked flag, and
 * the delete button hands every checked note to the presenter.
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
import com.drarovik.main.chaosw.mvp.Presenter.MyNotesPresenter;
import com.drarovik.main.chaosw.mvp.View.iview.IMyNotesView;
import com.drarovik.main.chaosw.mvp.model.MyNote;
import com.drarovik.main.chaosw.widget.MyActionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.c.d;

import java.util.ArrayList;
import java.util.List;

/** The user's notes by page: a tap plays the lesson from the note; delete mode removes the checked ones. */
public class MyNotesActivity extends MvpActivity<MyNotesPresenter> implements IMyNotesView, d {
    private MyActionBar mb;
    private SmartRefreshLayout srl;
    private TextView tvCheck;
    private BaseCommonLVAdapter<MyNote.ListBean> adapter;
    /**
     * Each row's bind reads this to show or hide its checkbox; only delete changes it.
     */
    private boolean deleting;

    @Override
    protected int setLayout() {
        return R.layout.activity_my_notes;
    }

    @Override
    protected MyNotesPresenter createPresenter() {
        return new MyNotesPresenter(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mb = findViewById(R.id.mb);
        srl = findViewById(R.id.srl);
        tvCheck = findViewById(R.id.tv_check);
        mb.setOnClickListener(this);
        // setDelete takes an empty right text for "start deleting": shown with its word as a hint
        TextView right = findViewById(R.id.tv_back_right);
        right.setHint("编辑");
        right.setHintTextColor(0xFFFFFFFF);
        right.setVisibility(View.VISIBLE);
        srl.a(this);
        // The adapter is built over the presenter's data, so mvpPresenter must be set before
        // initView runs.
        adapter = new BaseCommonLVAdapter<MyNote.ListBean>(this, R.layout.item_my_note, mvpPresenter.data) {
            @Override
            protected void convert(b holder, MyNote.ListBean item, int position) {
                // The position is in seconds and shows as minutes:seconds, so 125 gives "02:05";
                // from 6000 on the minutes take three digits, as in "100:00".
                holder.a(R.id.tv_content, item.getContent())
                        .a(R.id.tv_pos, String.format("%02d:%02d", item.getPos() / 60, item.getPos() % 60));
                // Rows are recycled, so the checkbox's visibility and checked state are reset on
                // every bind from the flag and the item.
                CheckBox cb = holder.getConvertView().findViewById(R.id.cb_note);
                cb.setVisibility(deleting ? View.VISIBLE : View.GONE);
                cb.setChecked(item.checked);
            }
        };
        ListView lv = findViewById(R.id.lv_notes);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener((parent, view, position, id) -> {
            MyNote.ListBean note = adapter.getItem(position);
            // In delete mode a tap only toggles the flag, and the redraw makes the checkbox show
            // it.
            if (deleting) {
                note.checked = !note.checked;
                adapter.notifyDataSetChanged();
            } else {
                mvpPresenter.getPayUrl(note.getLesson_id(), note.getPos());
            }
        });
        // The presenter decides whether to check or clear all.
        findViewById(R.id.cb_all).setOnClickListener(v -> mvpPresenter.checkIsAll());
        findViewById(R.id.btn_delete).setOnClickListener(v -> {
            // Checked notes are gathered in list order, and an empty list is still passed on when
            // none are checked.
            List<MyNote.ListBean> checked = new ArrayList<>();
            for (MyNote.ListBean note : mvpPresenter.data) {
                if (note.checked) {
                    checked.add(note);
                }
            }
            mvpPresenter.removeNote(checked);
        });
    }

    @Override
    protected void onInvoke() {
        srl.j();
    }

    @Override
    public void clickListener(View view) {
        // The action bar's right button toggles delete mode through the presenter; every other
        // click goes to the base handling.
        if (view.getId() == R.id.tv_back_right) {
            mvpPresenter.setDelete();
        } else {
            super.clickListener(view);
        }
    }

    @Override
    public void onRefresh(j refreshLayout) {
        mvpPresenter.getMyNote(true);
    }

    @Override
    public void onLoadMore(j refreshLayout) {
        mvpPresenter.getMyNote(false);
    }

    @Override
    public void refreshAdapter() {
        adapter.notifyDataSetChanged();
        srl.g();
        srl.h();
    }

    @Override
    public String getCheckTextView() {
        return tvCheck.getText().toString();
    }

    @Override
    public void setCheckTextView(String text) {
        tvCheck.setText(text);
    }

    @Override
    public void allCheck() {
        checkAll(true);
    }

    @Override
    public void allInvertCheck() {
        checkAll(false);
    }

    /**
     * Sets every note in the presenter's list, including those off screen, then redraws once.
     */
    private void checkAll(boolean checked) {
        for (MyNote.ListBean note : mvpPresenter.data) {
            note.checked = checked;
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setCheckBox(boolean checked) {
        ((CheckBox) findViewById(R.id.cb_all)).setChecked(checked);
    }

    @Override
    public void delete(boolean deleting) {
        // The redraw makes every visible row apply the new flag to its checkbox.
        this.deleting = deleting;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setLinearLayout(int visibility) {
        findViewById(R.id.ll_delete).setVisibility(visibility);
    }

    @Override
    public String getMyActionBarRight() {
        return mb.getRightText();
    }

    @Override
    public void setMyActionBarRight(String text) {
        mb.setRightText(text);
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return srl;
    }

    @Override
    public SmartRefreshLayout getSmartrefreshlayout() {
        return srl;
    }
}
