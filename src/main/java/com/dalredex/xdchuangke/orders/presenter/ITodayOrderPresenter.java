package com.dalredex.xdchuangke.orders.presenter;

import com.galvivia.common.event.Subscribe;
import com.dalredex.xdchuangke.orders.event.TodayOrderEvent;

/**
 * 当日订单 presenter
 */

public interface ITodayOrderPresenter {
    /**
     * 改变tab的 全部和失效数量
     * @param todayOrderEventt
     */
    @Subscribe
    void changeCount(TodayOrderEvent todayOrderEventt);
}
