/*
 * Contract with one action that takes a position as its argument.
 */
package com.dalredex.xdchuangke.wallet.wallet.presenter;

public interface IWithholdingPresenter {
    void downLoad(int position);

}
