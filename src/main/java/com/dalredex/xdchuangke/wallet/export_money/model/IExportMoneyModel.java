/*
 * Declares two asynchronous requests, each answering through an HttpCallBack; ExportMoneyModelImpl
 * implements both as POST calls.
 */
package com.dalredex.xdchuangke.wallet.export_money.model;

import com.dalredex.http.HttpCallBack;
import com.dalredex.xdchuangke.wallet.export_money.data.MaxMoney;
import com.dalredex.xdchuangke.wallet.wallet.data.RuleData;

public interface IExportMoneyModel {
    void getMaxMoney(String s, HttpCallBack<MaxMoney> httpCallBack);

    void getExportRule(HttpCallBack<RuleData> httpCallBack);
}
