/*
 * Connects TopicRecordActivity to its layout: each bound field is looked up by id under a root
 * view and cast to its declared type. The six clickable views get debounced listeners that all
 * forward to the activity's single onClick, which tells them apart by id. The views carrying
 * listeners are kept in fields so unbind can detach them later. unbind clears every field it
 * filled, and it can run only once per binding.
 */
package com.drarovik.main.chaosw.mvp.View.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.drarovik.main.chaosw.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TopicRecordActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a second unbind call sees the null and throws.
     */
    private TopicRecordActivity target;

    /**
     * Kept only so unbind can remove the listener set on this view.
     */
    private View llAllcheckClick;
    private View btnDelClick;
    private View tvDelClick;
    private View ivBackLeftClick;
    private View tvTitleLeftClick;
    private View tvTitleRightClick;

    @UiThread
    public TopicRecordActivity_ViewBinding(TopicRecordActivity activity) {
        // Uses the window's decor view as the search root, so the content view must already be set
        // for the lookups to find anything.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public TopicRecordActivity_ViewBinding(final TopicRecordActivity activity, View source) {
        super();
        this.target = activity;
        // findRequiredViewAsType fails with an error naming the quoted field when the id is
        // missing or the view has another type, so a broken layout shows up at bind time.
        activity.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field \'rvContent\'", RecyclerView.class);
        activity.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field \'refresh\'", SmartRefreshLayout.class);
        activity.ivAllcheck = Utils.findRequiredViewAsType(source, R.id.iv_allcheck, "field \'ivAllcheck\'", ImageView.class);
        activity.tvAllcheck = Utils.findRequiredViewAsType(source, R.id.tv_allcheck, "field \'tvAllcheck\'", TextView.class);
        // Clickable views are found first and cast second, because the same view object is also
        // needed for the listener.
        View allCheckView = Utils.findRequiredView(source, R.id.ll_allcheck, "field \'llAllcheck\' and method \'onClick\'");
        activity.llAllcheck = Utils.castView(allCheckView, R.id.ll_allcheck, "field \'llAllcheck\'", LinearLayout.class);
        this.llAllcheckClick = allCheckView;
        // The debouncing listener drops clicks that arrive in quick succession, so a fast double
        // tap cannot, for example, send two delete requests.
        allCheckView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                activity.onClick(clicked);
            }
        });
        View delView = Utils.findRequiredView(source, R.id.btn_del, "field \'btnDel\' and method \'onClick\'");
        activity.btnDel = Utils.castView(delView, R.id.btn_del, "field \'btnDel\'", SuperButton.class);
        this.btnDelClick = delView;
        delView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                activity.onClick(clicked);
            }
        });
        activity.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field \'llBottom\'", RelativeLayout.class);
        View backRightView = Utils.findRequiredView(source, R.id.tv_back_right, "field \'tvDel\' and method \'onClick\'");
        activity.tvDel = Utils.castView(backRightView, R.id.tv_back_right, "field \'tvDel\'", TextView.class);
        this.tvDelClick = backRightView;
        backRightView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                activity.onClick(clicked);
            }
        });
        View backLeftView = Utils.findRequiredView(source, R.id.iv_back_left, "field \'ivBackLeft\' and method \'onClick\'");
        activity.ivBackLeft = Utils.castView(backLeftView, R.id.iv_back_left, "field \'ivBackLeft\'", ImageButton.class);
        this.ivBackLeftClick = backLeftView;
        backLeftView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                activity.onClick(clicked);
            }
        });
        View titleLeftView = Utils.findRequiredView(source, R.id.tv_title_left, "field \'tvTitleLeft\' and method \'onClick\'");
        activity.tvTitleLeft = Utils.castView(titleLeftView, R.id.tv_title_left, "field \'tvTitleLeft\'", Button.class);
        this.tvTitleLeftClick = titleLeftView;
        titleLeftView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                activity.onClick(clicked);
            }
        });
        View titleRightView = Utils.findRequiredView(source, R.id.tv_title_right, "field \'tvTitleRight\' and method \'onClick\'");
        activity.tvTitleRight = Utils.castView(titleRightView, R.id.tv_title_right, "field \'tvTitleRight\'", Button.class);
        this.tvTitleRightClick = titleRightView;
        titleRightView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                activity.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying the target first lets this.target be cleared before the fields are nulled, while
        // the activity can still be reached.
        TopicRecordActivity target = this.target;
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;
        target.rvContent = null;
        target.refresh = null;
        target.ivAllcheck = null;
        target.tvAllcheck = null;
        target.llAllcheck = null;
        target.btnDel = null;
        target.llBottom = null;
        target.tvDel = null;
        target.ivBackLeft = null;
        target.tvTitleLeft = null;
        target.tvTitleRight = null;
        // Each listener is detached before its reference is dropped, so the views no longer hold a
        // path back to the activity.
        this.llAllcheckClick.setOnClickListener(null);
        this.llAllcheckClick = null;
        this.btnDelClick.setOnClickListener(null);
        this.btnDelClick = null;
        this.tvDelClick.setOnClickListener(null);
        this.tvDelClick = null;
        this.ivBackLeftClick.setOnClickListener(null);
        this.ivBackLeftClick = null;
        this.tvTitleLeftClick.setOnClickListener(null);
        this.tvTitleLeftClick = null;
        this.tvTitleRightClick.setOnClickListener(null);
        this.tvTitleRightClick = null;
    }
}
