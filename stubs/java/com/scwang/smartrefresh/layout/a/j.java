package com.scwang.smartrefresh.layout.a;

/** Stand-in for SmartRefreshLayout's refresh-layout interface: the type handed to refresh and load-more listeners. */
public interface j {
}
