package com.dalredex.xdchuangke.orders.model;

import com.dalredex.http.HttpCallBack;
import com.dalredex.xdchuangke.orders.data.TodayOrdersData;

/**
 * 当日订单 fma model层
 */

public interface ITodayOrderFragmentModel {
    /**
     * 获取当日订单列表
     * @param type
     * @param page
     * @param httpCallBack
     */
    void getTodayOrders(int type,int page, HttpCallBack<TodayOrdersData> httpCallBack);
}
