package com.dalredex.xdchuangke.orders.model;

/**
 * 当日订单model层
 */

public interface ITodayOrderModel {

}
