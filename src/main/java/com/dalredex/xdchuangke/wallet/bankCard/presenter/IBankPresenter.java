/*
 * Contract for the bank-card screen's action of opening the binding form.
 */
package com.dalredex.xdchuangke.wallet.bankCard.presenter;

public interface IBankPresenter {
    void bindingBank();
}
