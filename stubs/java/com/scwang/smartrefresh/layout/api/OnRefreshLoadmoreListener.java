// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh): the old combined listener spelling.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public interface OnRefreshLoadmoreListener extends OnRefreshListener, OnLoadmoreListener {
}
