/*
 * Shows the courses stored offline in a list with a check box per row, a select-all box and a
 * delete button, and hosts PaperFragment for the stored papers below it. The list is drawn from
 * the presenter's grades list; the delete handler and the select-all code read and mark that list
 * in place. After a delete, the presenter is asked for the courses again. The select-all click
 * goes to the presenter's checkIsAll, and the IOfflineCoureView methods here let the presenter
 * read and set the label, the box and every row's flag. Tapping a row opens the course details
 * with that row's grade id.
 */
package com.drarovik.main.chaosw.mvp.View.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.b.a.a.b;
import com.drarovik.main.chaosw.R;
import com.drarovik.main.chaosw.base.BaseCommonLVAdapter;
import com.drarovik.main.chaosw.base.MvpActivity;
import com.drarovik.main.chaosw.base.MvpFragment;
import com.drarovik.main.chaosw.db.GradeDaoHelper;
import com.drarovik.main.chaosw.db.entity.Grade;
import com.drarovik.main.chaosw.mvp.Presenter.OfflineCoursePresenter;
import com.drarovik.main.chaosw.mvp.Presenter.OfflineQuestionPresenter;
import com.drarovik.main.chaosw.mvp.View.activity.OfflineCourseDetailsActivity;
import com.drarovik.main.chaosw.mvp.View.iview.IOfflineCoureView;
import com.drarovik.main.chaosw.mvp.model.PaperBean;
import com.drarovik.main.chaosw.widget.MyActionBar;

import java.util.ArrayList;
import java.util.List;

/** The offline cache: downloaded courses (select all, delete, open one) and, below, downloaded papers. */
public class OfflineCourseActivity extends MvpActivity<OfflineCoursePresenter> implements IOfflineCoureView {
    /**
     * Wraps mvpPresenter.grades; notifyDataSetChanged redraws it after the list or its checked
     * flags change.
     */
    private BaseCommonLVAdapter<Grade> adapter;
    private CheckBox cbAll;
    private TextView tvAll;

    @Override
    protected int setLayout() {
        return R.layout.activity_offline_course;
    }

    @Override
    protected OfflineCoursePresenter createPresenter() {
        return new OfflineCoursePresenter(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((MyActionBar) findViewById(R.id.action_bar)).setOnClickListener(this);
        cbAll = findViewById(R.id.cb_all);
        tvAll = findViewById(R.id.tv_all);
        // The click only hands control to the presenter; this listener does not read the box's own
        // state.
        cbAll.setOnClickListener(v -> mvpPresenter.checkIsAll());
        findViewById(R.id.bt_delete).setOnClickListener(v -> {
            // Collects the rows marked checked. With none marked, an empty list goes to
            // GradeDaoHelper.delete.
            List<Grade> checked = new ArrayList<>();
            for (Grade grade : mvpPresenter.grades) {
                if (grade.checked) {
                    checked.add(grade);
                }
            }
            GradeDaoHelper.delete(checked);
            // Reloads the courses so the deleted rows drop out of the list.
            mvpPresenter.requestCourse();
        });
        adapter = new BaseCommonLVAdapter<Grade>(this, R.layout.item_offline, mvpPresenter.grades) {
            @Override
            protected void convert(b holder, Grade item, int position) {
                holder.a(R.id.tv_name, item.getClassName());
                // The ListView may hand back a used row view, so the tick is reset from the item
                // on every bind and setOnClickListener replaces the listener of the previous item.
                CheckBox check = holder.getConvertView().findViewById(R.id.cb_check);
                check.setChecked(item.checked);
                // Writes the tick back to the item, so select-all and delete see what the user
                // chose.
                check.setOnClickListener(v -> item.checked = check.isChecked());
            }
        };
        ListView list = findViewById(R.id.lv_course);
        list.setAdapter(adapter);
        // position indexes mvpPresenter.grades, the same list the adapter shows.
        list.setOnItemClickListener((parent, view, position, id) -> startActivity(new Intent(this,
                OfflineCourseDetailsActivity.class).putExtra("gradeID", mvpPresenter.grades.get(position).getId())));
        // PaperFragment fills R.id.fl_paper; replace removes any fragment already in that
        // container.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_paper, new PaperFragment()).commit();
    }

    @Override
    protected void onInvoke() {
        mvpPresenter.requestCourse();
    }

    @Override
    public void refreshAdapter() {
        adapter.notifyDataSetChanged();
    }

    /**
     * Returns the select-all label's text exactly as it is shown.
     */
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
     * Sets every course's flag, then redraws once. allCheck passes true and allInvertCheck passes
     * false.
     */
    private void setAllChecked(boolean checked) {
        for (Grade grade : mvpPresenter.grades) {
            grade.checked = checked;
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setCheckBox(boolean checked) {
        // Changes only what the box shows; the courses' flags are set by allCheck and
        // allInvertCheck.
        cbAll.setChecked(checked);
    }

    /** The downloaded papers part of the screen. */
    public static class PaperFragment extends MvpFragment<OfflineQuestionPresenter> {
        /**
         * Wraps mvpPresenter.data with one text line per paper, showing its name.
         */
        private BaseCommonLVAdapter<PaperBean> adapter;

        @Override
        protected int setLayout() {
            // A platform layout; initView looks up the ListView with the id android.R.id.list
            // inside it.
            return android.R.layout.list_content;
        }

        @Override
        protected void initView(Bundle savedInstanceState, View view) {
            adapter = new BaseCommonLVAdapter<PaperBean>(mActivity, android.R.layout.simple_list_item_1, mvpPresenter.data) {
                @Override
                protected void convert(b holder, PaperBean item, int position) {
                    holder.a(android.R.id.text1, item.getName());
                }
            };
            ((ListView) view.findViewById(android.R.id.list)).setAdapter(adapter);
        }

        @Override
        protected OfflineQuestionPresenter createPresenter() {
            return new OfflineQuestionPresenter(this);
        }

        @Override
        protected void lazyLoad() {
            // Papers are requested through the presenter when the fragment first loads.
            mvpPresenter.requestQuestion();
        }

        @Override
        public void refreshAdapter() {
            adapter.notifyDataSetChanged();
        }
    }
}
