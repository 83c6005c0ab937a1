/*
 * Contract for loading the month's profit summary, without paging.
 */
package com.dalredex.xdchuangke.wallet.monthProfit.model;

import com.dalredex.http.HttpCallBack;
import com.dalredex.xdchuangke.wallet.monthProfit.data.MonthProfitData;

public interface IMonthProfitModel {

    void getMonthProfit(HttpCallBack<MonthProfitData> httpCallBack);
}
