/*
 * Callbacks through which the activity builds its tab pages and shows two order counts.
 */
package com.dalredex.xdchuangke.orders.view;

public interface ITodayOrderView  {
    void initPage(String[] titles);
    void setAllOrderNumber(int number);
    void setInvalidNumber(int number);
}
