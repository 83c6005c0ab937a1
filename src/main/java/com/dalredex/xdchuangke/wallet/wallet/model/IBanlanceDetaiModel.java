/*
 * Contract for loading balance detail; the result arrives asynchronously through the supplied
 * HttpCallBack.
 */
package com.dalredex.xdchuangke.wallet.wallet.model;

import com.dalredex.http.HttpCallBack;
import com.dalredex.xdchuangke.wallet.wallet.data.BanlanceDetailData;

public interface IBanlanceDetaiModel {
    void getBalanceDetail(HttpCallBack<BanlanceDetailData> httpCallBack);
}
