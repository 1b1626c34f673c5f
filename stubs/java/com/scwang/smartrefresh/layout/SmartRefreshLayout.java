package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.support.v4.view.ScrollingView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.c.c;
import com.scwang.smartrefresh.layout.c.d;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

/**
 * Stand-in for SmartRefreshLayout's refresh layout: a FrameLayout around one list child that keeps
 * the refresh / load-more state and calls its listener. j() starts a refresh through the listener,
 * g() ends it, h() ends a load more, i() and m() set and reset "no more data"; a(boolean), b(boolean) and
 * e(boolean) switch load more, refresh and auto load more on or off. A finger's drag down from the list's
 * top refreshes; a drag up at its end loads more, unless a load runs or there is no more data.
 */
public class SmartRefreshLayout extends FrameLayout implements j {

    private c refreshListener;
    private View header;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean enableAutoLoadMore = true;
    private boolean refreshing;
    private boolean loadingMore;
    private boolean noMoreData;
    private float downY;
    private boolean atTop;

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartRefreshLayout a(c listener) {
        refreshListener = listener;
        return this;
    }

    public SmartRefreshLayout a(d listener) {
        refreshListener = listener;
        return this;
    }

    public SmartRefreshLayout a(ClassicsHeader newHeader) {
        if (header != null) {
            removeView(header);
        }
        header = newHeader;
        if (header != null) {
            header.setVisibility(refreshing ? VISIBLE : GONE);
            addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        }
        return this;
    }

    public SmartRefreshLayout a(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    public SmartRefreshLayout b(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    /**
     * Stored but never read in this stub, so loading more starts only from a drag up, unlike
     * SmartRefreshLayout, which with this on loads more by itself at the list's end.
     */
    public SmartRefreshLayout e(boolean enabled) {
        enableAutoLoadMore = enabled;
        return this;
    }

    /**
     * Only the finger's down and up points count in this stub and nothing follows the drag, unlike
     * SmartRefreshLayout, which moves the header and content with the finger.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
            atTop = !canScroll(getChildAt(0), -1);
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            float dy = event.getY() - downY;
            int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
            if (dy > slop && atTop && enableRefresh) {
                j();
            } else if (dy < -slop && !canScroll(getChildAt(0), 1) && enableLoadMore && !loadingMore && !noMoreData
                    && refreshListener instanceof d) {
                loadingMore = true;
                ((d) refreshListener).onLoadMore(this);
            }
        }
        super.dispatchTouchEvent(event);
        return true;
    }

    /** Whether a list in view (a list or scroll view, or one inside it) can still scroll that way (-1 up, 1 down). */
    private static boolean canScroll(View view, int direction) {
        if (view instanceof AbsListView || view instanceof ScrollView || view instanceof ScrollingView) {
            return view.canScrollVertically(direction);
        }
        boolean can = false;
        for (int i = 0; !can && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            can = canScroll(((ViewGroup) view).getChildAt(i), direction);
        }
        return can;
    }

    /**
     * Starts a refresh even while one runs or refresh is off, and always returns true;
     * SmartRefreshLayout's autoRefresh returns false then and starts nothing.
     */
    public boolean j() {
        setRefreshing(true);
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
        return true;
    }

    public SmartRefreshLayout g() {
        setRefreshing(false);
        return this;
    }

    public SmartRefreshLayout h() {
        loadingMore = false;
        return this;
    }

    public SmartRefreshLayout i() {
        loadingMore = false;
        noMoreData = true;
        return this;
    }

    public SmartRefreshLayout m() {
        noMoreData = false;
        return this;
    }

    private void setRefreshing(boolean value) {
        refreshing = value;
        if (header != null) {
            header.setVisibility(value ? VISIBLE : GONE);
        }
    }
}
