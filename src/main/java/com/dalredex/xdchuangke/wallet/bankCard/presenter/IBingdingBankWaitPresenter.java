/*
 * Empty contract for the binding-wait presenter; it declares no methods.
 */
package com.dalredex.xdchuangke.wallet.bankCard.presenter;

public interface IBingdingBankWaitPresenter {

}
