/*
 * Declares paging and refresh actions for the inviting awards list.
 */
package com.dalredex.xdchuangke.wallet.monthProfit.presenter;

/**
 * 邀请奖励
 */
public interface IInvitingAwardsPresenter {
    void loadMore();

    void refresh();
}
