package com.dalredex.xdchuangke.orders.presenter;

/**
 * 当日订单  fragment presenter
 */

public interface ITodayOrderFragmentPresenter {
    /**
     * 加载更多
     */
    void loadMore();

    /**
     * 刷新
     */
    void refresh();
}
