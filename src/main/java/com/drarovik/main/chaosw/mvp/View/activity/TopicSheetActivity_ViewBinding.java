/*
 * Connects TopicSheetActivity's fields to views in its layout by id. Only the back button gets a
 * listener, a debounced one that forwards to the activity's onClick. The other five views are
 * looked up and cast without listeners. unbind nulls every field and detaches that one listener,
 * and it throws if called a second time.
 */
package com.drarovik.main.chaosw.mvp.View.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarovik.main.chaosw.R;
import com.drarovik.main.chaosw.widget.MyActionBar;

public class TopicSheetActivity_ViewBinding implements Unbinder {
    private TopicSheetActivity target;

    /**
     * Held only so unbind can remove the back button's listener.
     */
    private View ivBackClick;

    @UiThread
    public TopicSheetActivity_ViewBinding(TopicSheetActivity activity) {
        // Searches from the window's decor view, so the layout must be set before binding.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public TopicSheetActivity_ViewBinding(final TopicSheetActivity activity, View source) {
        super();
        this.target = activity;
        // A missing id in any of these lookups fails at bind time, with a message naming the
        // quoted field.
        View backView = Utils.findRequiredView(source, R.id.iv_back_left, "field \'ivBack\' and method \'onClick\'");
        activity.ivBack = Utils.castView(backView, R.id.iv_back_left, "field \'ivBack\'", ImageView.class);
        this.ivBackClick = backView;
        backView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                activity.onClick(clicked);
            }
        });
        activity.rvSheet = Utils.findRequiredViewAsType(source, R.id.rv_sheet, "field \'rvSheet\'", RecyclerView.class);
        activity.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field \'actionBar\'", MyActionBar.class);
        activity.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field \'tvOne\'", TextView.class);
        activity.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field \'tvTwo\'", TextView.class);
        activity.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field \'tvThree\'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TopicSheetActivity target = this.target;
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Cleared first, so a later unbind finds null and throws instead of touching the views
        // again.
        this.target = null;
        target.ivBack = null;
        target.rvSheet = null;
        target.actionBar = null;
        target.tvOne = null;
        target.tvTwo = null;
        target.tvThree = null;
        this.ivBackClick.setOnClickListener(null);
        this.ivBackClick = null;
    }
}
