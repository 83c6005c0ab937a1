/*
 * Bundle key for a tab's type and its two type values.
 */
package com.dalredex.xdchuangke.orders.config;

/**
 * 当日订单
 */

public interface TodayOrderConfig {
    String TYPE = "type";
    int ALL = 1;
    int INVALID = 2;
}
