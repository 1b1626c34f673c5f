package com.scwang.smartrefresh.layout.c;

import com.scwang.smartrefresh.layout.a.j;

/** Stand-in for SmartRefreshLayout's refresh-and-load-more listener: also told when the layout loads more. */
public interface d extends c {
    void onLoadMore(j refreshLayout);
}
