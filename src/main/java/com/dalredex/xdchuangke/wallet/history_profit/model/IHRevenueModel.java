/*
 * Contract for fetching one page of revenue history for a month, returned through the callback.
 */
package com.dalredex.xdchuangke.wallet.history_profit.model;

import com.dalredex.http.HttpCallBack;
import com.dalredex.xdchuangke.wallet.history_profit.data.HRevenueData;

public interface IHRevenueModel {
    void getHRevenue(int page, String date, HttpCallBack<HRevenueData>  httpCallBack);
}
