/*
 * Declares one asynchronous request whose parsed ExportStatusData reaches the given HttpCallBack.
 */
package com.dalredex.xdchuangke.wallet.export_money.model;

import com.dalredex.http.HttpCallBack;
import com.dalredex.xdchuangke.wallet.wallet.data.ExportStatusData;

public interface IExportMoneyStatusModel {
    void getExportStatus(HttpCallBack<ExportStatusData> httpCallBack);
}
