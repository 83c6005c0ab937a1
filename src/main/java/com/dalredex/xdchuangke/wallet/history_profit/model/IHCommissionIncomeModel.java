/*
 * Contract for fetching one page of commission income history for a given month, with the reply
 * delivered through an HTTP callback.
 */
package com.dalredex.xdchuangke.wallet.history_profit.model;

import com.dalredex.http.HttpCallBack;
import com.dalredex.xdchuangke.wallet.history_profit.data.HCommissionIncomeData;

public interface IHCommissionIncomeModel {
    void getCommissionIncomeProfit(int page, String date, HttpCallBack<HCommissionIncomeData> httpCallBack);
}
