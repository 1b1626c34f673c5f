/*
 * Lists exams as single-choice rows and sends the chosen one to the presenter. The adapter wraps
 * the presenter's own datas list, so the presenter fills that list and calls refreshAdapter, which
 * redraws and switches between the list and the empty view. Tapping the empty tip asks the
 * presenter to load again, and the ok button hands over the checked exams.
 */
package com.drarovik.main.chaosw.mvp.View.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperButton;
import com.b.a.b.CommonAdapter;
import com.b.a.b.ViewHolder;
import com.drarovik.main.chaosw.R;
import com.drarovik.main.chaosw.base.MvpActivity;
import com.drarovik.main.chaosw.mvp.Presenter.SelectEaxmPresenter;
import com.drarovik.main.chaosw.mvp.model.Exam;

/** Picks the exam the user aims at. With no exams the empty tip shows; a tap on it reloads. */
public class SelectEaxmActivity extends MvpActivity<SelectEaxmPresenter> {
    @BindView(R.id.rv_test)
    RecyclerView rvTest;
    @BindView(R.id.btn_ok)
    SuperButton btnOk;
    @BindView(R.id.tv_empty_tip)
    TextView tvEmptyTip;
    @BindView(R.id.empty_view)
    View emptyRootview;

    @OnClick({R.id.btn_ok, R.id.tv_empty_tip})
    public void onViewClicked(View view) {
        // The empty tip and the ok button share this handler, and the view id decides which path
        // runs.
        if (view.getId() == R.id.tv_empty_tip) {
            getMvpPresenter().request();
            return;
        }
        // Every checked exam is passed to select. Row taps leave at most one exam checked, and
        // with none checked the button does nothing.
        for (Exam exam : getMvpPresenter().datas) {
            if (exam.check) {
                getMvpPresenter().select(exam.id);
            }
        }
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_select_exam;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        rvTest.setLayoutManager(new LinearLayoutManager(mContext));
        rvTest.setAdapter(new CommonAdapter<Exam>(mContext, R.layout.item_check, getMvpPresenter().datas) {
            @Override
            protected void convert(ViewHolder holder, Exam exam, int position) {
                CheckBox cb = holder.getView(R.id.cb_check);
                cb.setText(exam.title);
                cb.setChecked(exam.check);
                holder.getConvertView().setOnClickListener(v -> {
                    for (Exam e : mDatas) {
                        // The identity comparison checks the tapped exam and unchecks all others;
                        // tapping the second of three rows leaves false, true, false.
                        e.check = e == exam;
                    }
                    notifyDataSetChanged();
                });
            }
        });
    }

    @Override
    protected SelectEaxmPresenter createPresenter() {
        return new SelectEaxmPresenter(this);
    }

    @Override
    public void refreshAdapter() {
        rvTest.getAdapter().notifyDataSetChanged();
        // With an empty list the empty view shows and the list hides; otherwise it is the reverse.
        boolean empty = getMvpPresenter().datas.isEmpty();
        emptyRootview.setVisibility(empty ? View.VISIBLE : View.GONE);
        rvTest.setVisibility(empty ? View.GONE : View.VISIBLE);
    }
}
