package com.scwang.smartrefresh.layout.api;

/** Stand-in for SmartRefreshLayout's RefreshLayout: the members this app calls. */
public interface RefreshLayout {
    RefreshLayout finishRefresh(int delayed);
}
