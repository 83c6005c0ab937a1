/*
 * Contract for the wallet screen's data: three asynchronous fetches (user info, bank info, export
 * status) reported through callbacks, plus a stored boolean that isGuide reads and saveGuide
 * writes.
 */
package com.dalredex.xdchuangke.wallet.wallet.model;

import com.dalredex.http.HttpCallBack;
import com.dalredex.xdchuangke.ck_center.data.UserInfoData;
import com.dalredex.xdchuangke.wallet.bankCard.data.BankData;
import com.dalredex.xdchuangke.wallet.wallet.data.ExportStatusData;

public interface IMyWalletModel {
    void getUserInfo(HttpCallBack<UserInfoData> httpCallBack);
    void getBankInfo(HttpCallBack<BankData> httpCallBack);
    void getExportStatus(HttpCallBack<ExportStatusData> httpCallBack);
    boolean isGuide();
    void saveGuide(boolean isGuide);
}
