/*
 * Presenter contract with a single action, next, for the payment record screen.
 */
package com.dalredex.xdchuangke.ck_center.presenter;

public interface IPaymentRecordPresenter {

    void next();
}
