// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh): the old load-more listener spelling.
package com.scwang.smartrefresh.layout.api;

public interface OnLoadmoreListener {

    void onLoadmore(RefreshLayout refreshlayout);
}
