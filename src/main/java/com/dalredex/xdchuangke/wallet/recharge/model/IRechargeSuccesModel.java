/*
 * Empty interface that types the recharge-success model; it declares no methods.
 */
package com.dalredex.xdchuangke.wallet.recharge.model;

public interface IRechargeSuccesModel {
}
