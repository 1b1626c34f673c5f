/*
 * Connects WrongRecordActivity's action bar, record list and refresh layout to views by id, and
 * wires the back button to the activity's onViewClicked. The back button is not stored in an
 * activity field; the binding keeps it only to detach its listener in unbind. unbind also nulls
 * the three fields and throws if called twice.
 */
package com.drarovik.main.chaosw.mvp.View.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarovik.main.chaosw.R;
import com.drarovik.main.chaosw.widget.MyActionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WrongRecordActivity_ViewBinding implements Unbinder {
    private WrongRecordActivity target;

    /**
     * The only view with a listener; unbind removes that listener before dropping the reference.
     */
    private View ivBackClick;

    @UiThread
    public WrongRecordActivity_ViewBinding(WrongRecordActivity activity) {
        // Searches from the decor view, so the content view must be set first.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public WrongRecordActivity_ViewBinding(final WrongRecordActivity activity, View source) {
        super();
        this.target = activity;
        activity.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field \'actionBar\'", MyActionBar.class);
        activity.rvWrongRecord = Utils.findRequiredViewAsType(source, R.id.rv_wrong_record, "field \'rvWrongRecord\'", RecyclerView.class);
        activity.srRefresh = Utils.findRequiredViewAsType(source, R.id.sr_refresh, "field \'srRefresh\'", SmartRefreshLayout.class);
        // The description names only the method, because no field receives this view.
        View backView = Utils.findRequiredView(source, R.id.iv_back_left, "method \'onViewClicked\'");
        this.ivBackClick = backView;
        backView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                // onViewClicked takes no argument, so the clicked view is not passed on.
                activity.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WrongRecordActivity target = this.target;
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;
        target.actionBar = null;
        target.rvWrongRecord = null;
        target.srRefresh = null;
        this.ivBackClick.setOnClickListener(null);
        this.ivBackClick = null;
    }
}
