/*
 * Connects LearningFragment's @BindView fields to views found by id under a source view, and
 * routes clicks on the rows and buttons to the fragment's onClick. The constructor looks up each
 * view and casts it to the field's type. For the twelve clickable views, it also keeps the view in
 * a field and sets a debouncing listener. unbind reverses this: it nulls every bound field and
 * removes each stored listener, and it may run only once per binding.
 */
package com.drarovik.main.chaosw.mvp.View.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarovik.main.chaosw.R;
import com.drarovik.main.chaosw.widget.MyActionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LearningFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; null means the bindings were already released.
     */
    private LearningFragment target;

    /**
     * llMyCourse
     */
    private View view2131690178;
    /**
     * llOfflineCourse
     */
    private View view2131690179;
    /**
     * llLearningRecord
     */
    private View view2131690180;
    /**
     * llMyNotes
     */
    private View view2131690181;
    /**
     * llClasRecord
     */
    private View view2131690182;
    /**
     * llMyQuestion
     */
    private View view2131690183;
    /**
     * llMyCollection
     */
    private View view2131690184;
    /**
     * llWrongTopic
     */
    private View view2131690185;
    /**
     * llSolveProblem
     */
    private View view2131690186;
    /**
     * llMeasurement
     */
    private View view2131690187;
    /**
     * btCourse
     */
    private View view2131690173;
    /**
     * btQuestion
     */
    private View view2131690177;

    /**
     * Must run on the UI thread. Any id missing from source makes the lookup throw, naming the
     * field from the description string, so the layout must contain every id used here.
     */
    @UiThread
    public LearningFragment_ViewBinding(final LearningFragment target, View source) {
        this.target = target;

        // Finds and casts in one step; mb has no click listener, so no view reference is kept for
        // unbind.
        target.mb = Utils.findRequiredViewAsType(source, R.id.mb, "field 'mb'", MyActionBar.class);
        // Reused for each clickable view before its reference is copied into that view's own
        // field.
        View view;
        view = Utils.findRequiredView(source, R.id.ll_my_course, "field 'llMyCourse' and method 'onClick'");
        // castView throws if the found view is not a LinearLayout, so changing the widget type in
        // the layout requires changing the field type too.
        target.llMyCourse = Utils.castView(view, R.id.ll_my_course, "field 'llMyCourse'", LinearLayout.class);
        // Kept so unbind can later remove this view's listener.
        view2131690178 = view;
        // The listener captures the constructor's final target parameter, not this.target, so it
        // keeps the fragment reachable until unbind clears the listener. DebouncingOnClickListener
        // filters rapid repeat clicks before calling doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The same find, cast, store and listen steps repeat for each row; all rows share one
        // handler, and onClick tells them apart by view.getId().
        view = Utils.findRequiredView(source, R.id.ll_offline_course, "field 'llOfflineCourse' and method 'onClick'");
        target.llOfflineCourse = Utils.castView(view, R.id.ll_offline_course, "field 'llOfflineCourse'", LinearLayout.class);
        view2131690179 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_learning_record, "field 'llLearningRecord' and method 'onClick'");
        target.llLearningRecord = Utils.castView(view, R.id.ll_learning_record, "field 'llLearningRecord'", LinearLayout.class);
        view2131690180 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_my_notes, "field 'llMyNotes' and method 'onClick'");
        target.llMyNotes = Utils.castView(view, R.id.ll_my_notes, "field 'llMyNotes'", LinearLayout.class);
        view2131690181 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_clas_record, "field 'llClasRecord' and method 'onClick'");
        target.llClasRecord = Utils.castView(view, R.id.ll_clas_record, "field 'llClasRecord'", LinearLayout.class);
        view2131690182 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_my_question, "field 'llMyQuestion' and method 'onClick'");
        target.llMyQuestion = Utils.castView(view, R.id.ll_my_question, "field 'llMyQuestion'", LinearLayout.class);
        view2131690183 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_my_collection, "field 'llMyCollection' and method 'onClick'");
        target.llMyCollection = Utils.castView(view, R.id.ll_my_collection, "field 'llMyCollection'", LinearLayout.class);
        view2131690184 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_wrong_topic, "field 'llWrongTopic' and method 'onClick'");
        target.llWrongTopic = Utils.castView(view, R.id.ll_wrong_topic, "field 'llWrongTopic'", LinearLayout.class);
        view2131690185 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_solve_problem, "field 'llSolveProblem' and method 'onClick'");
        target.llSolveProblem = Utils.castView(view, R.id.ll_solve_problem, "field 'llSolveProblem'", LinearLayout.class);
        view2131690186 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // A click on ll_measurement reaches the onClick branch that picks the MeasurementActivity
        // argument from UserDaoHelper.
        view = Utils.findRequiredView(source, R.id.ll_measurement, "field 'llMeasurement' and method 'onClick'");
        target.llMeasurement = Utils.castView(view, R.id.ll_measurement, "field 'llMeasurement'", LinearLayout.class);
        view2131690187 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // The lists are bound without listeners, so they have no stored view field.
        target.rvCourse = Utils.findRequiredViewAsType(source, R.id.rv_course, "field 'rvCourse'", RecyclerView.class);

        // The two buttons follow the same pattern as the rows and are matched in onClick by
        // R.id.bt_course and R.id.bt_question.
        view = Utils.findRequiredView(source, R.id.bt_course, "field 'btCourse' and method 'onClick'");
        target.btCourse = Utils.castView(view, R.id.bt_course, "field 'btCourse'", Button.class);
        view2131690173 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.rvQuestion = Utils.findRequiredViewAsType(source, R.id.rv_question, "field 'rvQuestion'", RecyclerView.class);

        // A click on bt_question reaches the same onClick branch as ll_my_question, which opens
        // MyQuestionBankActivity.
        view = Utils.findRequiredView(source, R.id.bt_question, "field 'btQuestion' and method 'onClick'");
        target.btQuestion = Utils.castView(view, R.id.bt_question, "field 'btQuestion'", Button.class);
        view2131690177 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // The remaining views are display-only and only need their fields set.
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sr, "field 'mSwipeRefreshLayout'", SmartRefreshLayout.class);
        target.ll_empty1 = Utils.findRequiredViewAsType(source, R.id.ll_empty1, "field 'll_empty1'", RelativeLayout.class);
        target.ll_empty2 = Utils.findRequiredViewAsType(source, R.id.ll_empty2, "field 'll_empty2'", RelativeLayout.class);
        // The id here is R.id.ll_normal while the field is ll_norma1; the fragment's @BindView
        // uses the same id.
        target.ll_norma1 = Utils.findRequiredViewAsType(source, R.id.ll_normal, "field 'll_norma1'", LinearLayout.class);
        target.ll_norma2 = Utils.findRequiredViewAsType(source, R.id.ll_norma2, "field 'll_norma2'", LinearLayout.class);
        target.iv_log = Utils.findRequiredViewAsType(source, R.id.iv_log, "field 'iv_log'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LearningFragment target = this.target;
        // A second call finds target null and throws, so unbind must be called exactly once per
        // binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are touched, so any later call fails at the check above.
        this.target = null;

        // Dropping the view references lets the fragment outlive its views without holding on to
        // them.
        target.mb = null;
        target.llMyCourse = null;
        target.llOfflineCourse = null;
        target.llLearningRecord = null;
        target.llMyNotes = null;
        target.llClasRecord = null;
        target.llMyQuestion = null;
        target.llMyCollection = null;
        target.llWrongTopic = null;
        target.llSolveProblem = null;
        target.llMeasurement = null;
        target.rvCourse = null;
        target.btCourse = null;
        target.rvQuestion = null;
        target.btQuestion = null;
        target.mSwipeRefreshLayout = null;
        target.ll_empty1 = null;
        target.ll_empty2 = null;
        target.ll_norma1 = null;
        target.ll_norma2 = null;
        target.iv_log = null;

        // Removing each listener drops the anonymous listener that holds the fragment; the stored
        // view is then released.
        view2131690178.setOnClickListener(null);
        view2131690178 = null;
        view2131690179.setOnClickListener(null);
        view2131690179 = null;
        view2131690180.setOnClickListener(null);
        view2131690180 = null;
        view2131690181.setOnClickListener(null);
        view2131690181 = null;
        view2131690182.setOnClickListener(null);
        view2131690182 = null;
        view2131690183.setOnClickListener(null);
        view2131690183 = null;
        view2131690184.setOnClickListener(null);
        view2131690184 = null;
        view2131690185.setOnClickListener(null);
        view2131690185 = null;
        view2131690186.setOnClickListener(null);
        view2131690186 = null;
        view2131690187.setOnClickListener(null);
        view2131690187 = null;
        // The buttons' listeners are cleared last; the order among these pairs does not matter,
        // because each pair touches only its own view.
        view2131690173.setOnClickListener(null);
        view2131690173 = null;
        view2131690177.setOnClickListener(null);
        view2131690177 = null;
    }
}
