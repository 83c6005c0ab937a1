/*
 * Empty interface that types the recharge screen's model; it declares no methods.
 */
package com.dalredex.xdchuangke.wallet.recharge.model;

public interface IRechargeModel {
}
