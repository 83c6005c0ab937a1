/*
 * Contract for loading one page of revenue into RevenueData.
 */
package com.dalredex.xdchuangke.wallet.monthProfit.model;

import com.dalredex.http.HttpCallBack;
import com.dalredex.xdchuangke.wallet.monthProfit.data.RevenueData;

public interface IRevenueModel {

    void getRevenueProfit(int page, HttpCallBack<RevenueData> httpCallBack);
}
