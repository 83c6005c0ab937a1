/*
 * Contract for loading one page of commission income into CommissionIncomeData.
 */
package com.dalredex.xdchuangke.wallet.monthProfit.model;

import com.dalredex.http.HttpCallBack;
import com.dalredex.xdchuangke.wallet.monthProfit.data.CommissionIncomeData;

public interface ICommissionIncomeModel {

    void getCommissionIncomeProfit(int page, HttpCallBack<CommissionIncomeData> httpCallBack);
}
