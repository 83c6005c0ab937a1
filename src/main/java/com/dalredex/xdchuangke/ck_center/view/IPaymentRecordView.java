/*
 * Single callback; PaymentRecordActivity implements it to hide its toolbar action.
 */
package com.dalredex.xdchuangke.ck_center.view;

public interface IPaymentRecordView {
    void higtRecord();
}
