/*
 * A vertical LinearLayoutManager with a switch that vetoes vertical scrolling; while the switch is
 * off, the RecyclerView does not scroll by itself.
 */
package com.drarovik.main.chaosw.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/** A vertical list layout whose own scrolling can be turned off (inside a scroll view). */
public class MyLinearLayoutManager extends LinearLayoutManager {
    private boolean scrollEnabled = true;

    public MyLinearLayoutManager(Context context) {
        super(context);
    }

    public void setScrollEnabled(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }

    @Override
    public boolean canScrollVertically() {
        // Both conditions must hold, so turning the switch on never allows scrolling that the base
        // class would refuse.
        return scrollEnabled && super.canScrollVertically();
    }
}
