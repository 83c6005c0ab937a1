/*
 * Contract for the wallet screen: a dialog, two amount texts, a guide and click setup.
 */
package com.dalredex.xdchuangke.wallet.wallet.view;

public interface IMyWalletView {
    void showWrangDialog();

    void setCanGet(String ktye);

    void setKtBanlance(String freeze_money);

    void showGuide();

    void initClick();
}
