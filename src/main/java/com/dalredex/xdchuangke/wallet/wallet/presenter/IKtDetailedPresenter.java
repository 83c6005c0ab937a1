/*
 * Paging contract: loadMore asks for the next page, and refresh starts again from the first page.
 */
package com.dalredex.xdchuangke.wallet.wallet.presenter;

public interface IKtDetailedPresenter {
    void loadMore();
    void refresh();
}
