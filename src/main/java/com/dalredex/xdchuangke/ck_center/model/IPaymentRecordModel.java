/*
 * One request, implemented by PaymentRecordModelImpl, that delivers PaymentRecordData through the
 * callback.
 */
package com.dalredex.xdchuangke.ck_center.model;

import com.dalredex.http.HttpCallBack;
import com.dalredex.xdchuangke.ck_center.data.PaymentRecordData;

public interface IPaymentRecordModel {
    void getPaymentRecord(HttpCallBack<PaymentRecordData> callBack);
}
