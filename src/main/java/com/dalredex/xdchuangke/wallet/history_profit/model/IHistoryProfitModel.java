/*
 * Contract for two requests: the overall history record and the record for one month, each
 * answered through its own typed callback.
 */
package com.dalredex.xdchuangke.wallet.history_profit.model;

import com.dalredex.http.HttpCallBack;
import com.dalredex.xdchuangke.wallet.history_profit.data.HistoryProfitData;
import com.dalredex.xdchuangke.wallet.monthProfit.data.MonthProfitData;

public interface IHistoryProfitModel {
    void getHistoryProfit(HttpCallBack<HistoryProfitData> dataHttpCallBack);
    void getMonthProfit(String currentDate,HttpCallBack<MonthProfitData> httpCallBack);
}
