/*
 * View contract for the payment flow screen: it receives one data bean to display.
 */
package com.dalredex.xdchuangke.register.examine_verify.view;

import com.dalredex.xdchuangke.register.examine_verify.data.PaymentProcessData;

public interface IPaymentProcessView {
    void setData(PaymentProcessData.DataBean dataBean);
}
