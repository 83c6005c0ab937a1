/*
 * Empty interface that types the recharge-success presenter; it requires no methods of
 * implementers.
 */
package com.dalredex.xdchuangke.wallet.recharge.presenter;

public interface IRechargeSuccesPresenter {
}
