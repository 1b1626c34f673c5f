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
import butterknife.a.a_2;

import com.allen.library.SuperButton;
import com.drarovik.main.chaosw.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds views and click handlers by id. All six clickable views route to
 * TopicRecordActivity.onClick, which switches on the view id.
 */
public class TopicRecordActivity_ViewBinding implements Unbinder {
    private TopicRecordActivity target;

    /**
     * The clickable views are kept so unbind can remove their listeners.
     */
    private View llAllcheckClick;
    private View btnDelClick;
    private View tvDelClick;
    private View ivBackLeftClick;
    private View tvTitleLeftClick;
    private View tvTitleRightClick;

    @UiThread
    public TopicRecordActivity_ViewBinding(TopicRecordActivity activity) {
        // Binds against the window's decor view, so ids are looked up across the whole activity
        // layout.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public TopicRecordActivity_ViewBinding(final TopicRecordActivity activity, View source) {
        super();
        this.target = activity;
        activity.rvContent = butterknife.a.b.a(source, R.id.rv_content, "field \'rvContent\'", RecyclerView.class);
        activity.refresh = butterknife.a.b.a(source, R.id.refresh, "field \'refresh\'", SmartRefreshLayout.class);
        activity.ivAllcheck = butterknife.a.b.a(source, R.id.iv_allcheck, "field \'ivAllcheck\'", ImageView.class);
        activity.tvAllcheck = butterknife.a.b.a(source, R.id.tv_allcheck, "field \'tvAllcheck\'", TextView.class);
        // This view is both a field and a click source, so it is fetched once and then cast for
        // the field.
        View allCheckView = butterknife.a.b.a(source, R.id.ll_allcheck, "field \'llAllcheck\' and method \'onClick\'");
        activity.llAllcheck = butterknife.a.b.b(allCheckView, R.id.ll_allcheck, "field \'llAllcheck\'", LinearLayout.class);
        this.llAllcheckClick = allCheckView;
        // The listener captures the activity and keeps it referenced until unbind clears it.
        allCheckView.setOnClickListener(new a_2() {
            public void a(View clicked) {
                activity.onClick(clicked);
            }
        });
        View delView = butterknife.a.b.a(source, R.id.btn_del, "field \'btnDel\' and method \'onClick\'");
        activity.btnDel = butterknife.a.b.b(delView, R.id.btn_del, "field \'btnDel\'", SuperButton.class);
        this.btnDelClick = delView;
        delView.setOnClickListener(new a_2() {
            public void a(View clicked) {
                activity.onClick(clicked);
            }
        });
        activity.llBottom = butterknife.a.b.a(source, R.id.ll_bottom, "field \'llBottom\'", RelativeLayout.class);
        View backRightView = butterknife.a.b.a(source, R.id.tv_back_right, "field \'tvDel\' and method \'onClick\'");
        activity.tvDel = butterknife.a.b.b(backRightView, R.id.tv_back_right, "field \'tvDel\'", TextView.class);
        this.tvDelClick = backRightView;
        backRightView.setOnClickListener(new a_2() {
            public void a(View clicked) {
                activity.onClick(clicked);
            }
        });
        View backLeftView = butterknife.a.b.a(source, R.id.iv_back_left, "field \'ivBackLeft\' and method \'onClick\'");
        activity.ivBackLeft = butterknife.a.b.b(backLeftView, R.id.iv_back_left, "field \'ivBackLeft\'", ImageButton.class);
        this.ivBackLeftClick = backLeftView;
        backLeftView.setOnClickListener(new a_2() {
            public void a(View clicked) {
                activity.onClick(clicked);
            }
        });
        View titleLeftView = butterknife.a.b.a(source, R.id.tv_title_left, "field \'tvTitleLeft\' and method \'onClick\'");
        activity.tvTitleLeft = butterknife.a.b.b(titleLeftView, R.id.tv_title_left, "field \'tvTitleLeft\'", Button.class);
        this.tvTitleLeftClick = titleLeftView;
        titleLeftView.setOnClickListener(new a_2() {
            public void a(View clicked) {
                activity.onClick(clicked);
            }
        });
        View titleRightView = butterknife.a.b.a(source, R.id.tv_title_right, "field \'tvTitleRight\' and method \'onClick\'");
        activity.tvTitleRight = butterknife.a.b.b(titleRightView, R.id.tv_title_right, "field \'tvTitleRight\'", Button.class);
        this.tvTitleRightClick = titleRightView;
        titleRightView.setOnClickListener(new a_2() {
            public void a(View clicked) {
                activity.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TopicRecordActivity target = this.target;
        // A second unbind call throws rather than passing silently.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // The target is cleared first, so any later call hits the check above.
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
        // Removing the listeners drops the references to the activity held by the anonymous
        // listeners.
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
