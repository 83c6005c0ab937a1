/*
 * Contract for the binding form's two pickers: the address area and the bank.
 */
package com.dalredex.xdchuangke.wallet.bankCard.presenter;

public interface IBingdingBankPresenter {
   void getArea();
    void choosBank();
}
