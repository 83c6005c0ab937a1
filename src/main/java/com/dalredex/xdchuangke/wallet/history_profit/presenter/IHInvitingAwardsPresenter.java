/*
 * Refresh and load-more entry points for a paged list presenter.
 */
package com.dalredex.xdchuangke.wallet.history_profit.presenter;

public interface IHInvitingAwardsPresenter {
    void refresh();
    void loadMore();
}
