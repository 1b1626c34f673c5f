package com.scwang.smartrefresh.layout.c;

import com.scwang.smartrefresh.layout.a.j;

/** Stand-in for SmartRefreshLayout's refresh listener: told when the layout starts a refresh. */
public interface c {
    void onRefresh(j refreshLayout);
}
