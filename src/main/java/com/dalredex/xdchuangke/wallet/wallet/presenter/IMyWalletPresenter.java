/*
 * Contract for the wallet screen's two user actions, started from the view.
 */
package com.dalredex.xdchuangke.wallet.wallet.presenter;

public interface IMyWalletPresenter {
    void putForward();
    void toOpeningnote();
}
