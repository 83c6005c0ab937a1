/*
 * Exposes next(), which opens the voucher upload screen for the current flow.
 */
package com.dalredex.xdchuangke.register.examine_verify.presenter;

public interface IPaymentProcessPresenter {
    void next();
}
