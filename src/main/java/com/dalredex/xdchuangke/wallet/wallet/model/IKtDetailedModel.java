/*
 * Contract for loading one numbered page of detail records; the result arrives through the
 * callback.
 */
package com.dalredex.xdchuangke.wallet.wallet.model;

import com.dalredex.http.HttpCallBack;
import com.dalredex.xdchuangke.ck_center.data.KtDetaiData;

public interface IKtDetailedModel {
    void getKtDtail(int page,HttpCallBack<KtDetaiData> httpCallBack);
}
