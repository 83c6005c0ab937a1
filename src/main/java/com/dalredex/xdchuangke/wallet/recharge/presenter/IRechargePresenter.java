/*
 * Empty interface that types the recharge presenter; RechargePresenterImpl implements it with no
 * methods required.
 */
package com.dalredex.xdchuangke.wallet.recharge.presenter;

public interface IRechargePresenter {
}
