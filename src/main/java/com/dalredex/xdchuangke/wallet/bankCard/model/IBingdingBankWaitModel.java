/*
 * Empty contract for the binding-wait screen's model; it declares no methods.
 */
package com.dalredex.xdchuangke.wallet.bankCard.model;

public interface IBingdingBankWaitModel {
}
