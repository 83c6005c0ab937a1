/*
 * Declares uploading one file by path, with the parsed result delivered to an HttpCallBack.
 */
package com.dalredex.xdchuangke.wallet.export_money.model;

import com.dalredex.http.HttpCallBack;
import com.dalredex.xdchuangke.register.chuangke_register.data.PostResult;

public interface IInvoiceAddModel {
    void postFp(String path, HttpCallBack<PostResult> httpCallBack);
}
