/*
 * Contract for loading the bank-card information; the result arrives as BankData through the given
 * callback.
 */
package com.dalredex.xdchuangke.wallet.bankCard.model;

import com.dalredex.http.HttpCallBack;
import com.dalredex.xdchuangke.wallet.bankCard.data.BankData;

public interface IBankModel {

    void getBankInfo(HttpCallBack<BankData> httpCallBack);
}
