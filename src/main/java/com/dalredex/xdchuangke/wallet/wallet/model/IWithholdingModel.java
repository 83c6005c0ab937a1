/*
 * Contract for a single asynchronous content fetch whose result arrives through the callback.
 */
package com.dalredex.xdchuangke.wallet.wallet.model;

import com.dalredex.http.HttpCallBack;
import com.dalredex.xdchuangke.wallet.wallet.data.WitholdingDetailData;

public interface IWithholdingModel {
    void getContent(HttpCallBack<WitholdingDetailData> httpCallBack);
}
