/*
 * Contract for fetching payment process data; the result is delivered through the supplied
 * HttpCallBack rather than returned.
 */
package com.dalredex.xdchuangke.register.examine_verify.model;

import com.dalredex.http.HttpCallBack;
import com.dalredex.xdchuangke.register.examine_verify.data.PaymentProcessData;

public interface IPaymentProcessModel {

    void getBankInfo(HttpCallBack<PaymentProcessData> callBack);

}
